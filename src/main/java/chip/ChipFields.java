/*
 * Reflection helpers that read a declared field, or call a declared no-argument method, on a named
 * class after forcing access; positiveButtonListeners is built on get.
 */
package chip;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Reads the members of Material's Chip, ChipDrawable and MaterialDatePicker that have no public
 * accessor, by their names in Material 1.4.0.
 */
public final class ChipFields {
    /**
     * type must be the class that declares name, because getDeclaredField does not search
     * superclasses; a missing field or refused access is rethrown as an IllegalStateException that
     * wraps the cause.
     */
    static Object get(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The listeners that the picker's confirm button hands the selection to. */
    @SuppressWarnings("unchecked")
    public static Collection<MaterialPickerOnPositiveButtonClickListener<Object>> positiveButtonListeners(MaterialDatePicker<?> picker) {
        // The unchecked cast returns the picker's own collection object, not a copy, so adding to
        // or removing from it changes the picker's listeners.
        return (Collection<MaterialPickerOnPositiveButtonClickListener<Object>>) get(picker, MaterialDatePicker.class, "onPositiveButtonClickListeners");
    }

    /**
     * Works like get, but invokes a declared method that takes no arguments; an exception thrown
     * inside that method arrives as InvocationTargetException and is wrapped the same way.
     */
    static Object call(Object owner, Class<?> type, String name) {
        try {
            Method method = type.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
