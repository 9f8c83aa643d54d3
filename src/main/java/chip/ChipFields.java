package chip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads the members of Material's Chip and ChipDrawable that have no public accessor, by their
 * names in Material 1.4.0.
 */
final class ChipFields {
    static Object get(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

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
