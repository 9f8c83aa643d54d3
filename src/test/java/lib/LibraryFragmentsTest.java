/*
 * Builds classes that nothing in the app calls and checks only what they visibly do under
 * Robolectric. These checks cover a SettingsState round trip through a Parcel, Options falling
 * back to defaults and feeding a digest, and TouchOutsideListener cancelling a shown Dialog.
 * MultiClickListener is also driven with three numbers and targets: with 4 and a
 * MaterialDatePicker a click confirms the picker, with 7 and a PasswordToggler it flips masking,
 * and with 5 and a ClearableEditor it empties the field. Each test makes its own objects, so no
 * state is shared across tests.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.keyboard.ui.MultiClickListener;
import dialog.TouchOutsideListener;
import imageoptions.Option;
import imageoptions.Options;
import inputfield.ClearableEditor;
import inputfield.PasswordToggler;
import parcel.SettingsState;

// Library fragments with no caller in the app, driven through their own code.
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parcelSurvivesWriteAndRead() {
        // Only some fields are set; the ones left alone must come back with the values asserted
        // below, so a change to the defaults or to the field order shows up here.
        SettingsState state = new SettingsState();
        state.n = 7;
        state.o = 0xff00ff;
        state.w = "w";
        state.C = "99+";
        state.P = 1;
        state.N = 2;
        state.O = 3;
        state.A = Locale.FRANCE;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The write leaves the position at the end, and without rewinding the read would start
        // past the data.
        parcel.setDataPosition(0);
        // CREATOR must read the fields in the same order that writeToParcel wrote them, or every
        // later field shifts.
        SettingsState read = SettingsState.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.n);
        // The Integer object makes assertEquals take the Object overload, which matches o being a
        // boxed field (it can be null, as p is).
        assertEquals(Integer.valueOf(0xff00ff), read.o);
        assertNull(read.p);
        assertEquals(255, read.v);
        assertEquals("w", read.w);
        assertEquals(-2, read.z);
        assertNull(read.B);
        assertEquals("99+", read.C.toString());
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(read.P, read.N, read.O));
        assertEquals(Boolean.TRUE, read.G);
        assertEquals(Locale.FRANCE, read.A);
        assertNull(read.Q);
    }

    @Test
    public void optionsGiveDefaultsUntilSetAndDigestInIndexOrder() throws Exception {
        // The writer feeds the key bytes and then the value bytes, so an option with key "a" and
        // value "1" contributes "a1" to the digest.
        com.bumptech.glide.load.Option.CacheKeyUpdater writer =
                (key, value, digest) -> { digest.update(key); digest.update(((String) value).getBytes()); };
        Option a = new Option("a", "default", writer);
        Option b = new Option("b", "other", writer);
        Options options = new Options();
        // The value map is still empty, so the option's default is returned.
        assertEquals("default", options.getOptionValue(a));
        options.values.put(b, "2");
        options.values.put(a, "1");
        assertEquals("1", options.getOptionValue(a));
        // The expected digest is the hash of exactly "a1b2", so updateDiskCacheKey must feed
        // nothing else, and a before b.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        // Index order follows the keys' hashes ("a" before "b"), not the order they were put in.
        assertTrue(Arrays.equals(MessageDigest.getInstance("SHA-256").digest("a1b2".getBytes()), digest.digest()));
    }

    @Test
    public void touchOutsideTheContentCancelsTheDialogAndInsideDoesNot() {
        Dialog dialog = new Dialog(context);
        // Without a title, the decor view holds only the content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new View(context));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        // Measuring and laying out give the decor a 200 by 200 box, so (100,100) falls inside it
        // and (300,300) outside.
        decor.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 200, 200);
        TouchOutsideListener listener = new TouchOutsideListener(dialog, new Rect());
        // A touch inside is not consumed and the dialog stays up; the touch outside below is
        // consumed and the dialog is cancelled.
        assertFalse(listener.onTouch(decor, up(100, 100)));
        assertTrue(dialog.isShowing());
        assertTrue(listener.onTouch(decor, up(300, 300)));
        assertFalse(dialog.isShowing());
    }

    /**
     * The down time and the event time are the same instant, with no meta keys pressed.
     */
    static MotionEvent up(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
    }

    @Test
    public void datePickerConfirmHandsTheSelectionToItsListenersAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Material components need a MaterialComponents theme to inflate, so the activity gets one
        // before the picker is shown.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The selection is one day in milliseconds, and the listener must receive exactly that
        // value.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setSelection(86400000L).build();
        List<Long> picked = new ArrayList<>();
        picker.addOnPositiveButtonClickListener(picked::add);
        picker.show(activity.getSupportFragmentManager(), "date");
        // Runs the pending fragment transaction so the picker is actually added and showing before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        // The view argument is null, so the confirm path must not touch it.
        new MultiClickListener(4, picker).onClick(null);
        // Lets the dismissal finish; without this step, isAdded could still be true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(86400000L), picked);
        assertFalse(picker.isAdded());
    }

    @Test
    public void passwordToggleAndClearTextActOnTheField() {
        // TextInputLayout is a Material component and needs the themed context, as the picker
        // does.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(themed);
        EditText field = new EditText(themed);
        // Adding the EditText makes it the layout's field, and the toggler and the clearer act on
        // that field.
        layout.addView(field);
        field.setText("secret");
        // The cursor is set to 3 so the test can check that toggling keeps the selection.
        field.setSelection(3);
        MultiClickListener toggle = new MultiClickListener(7, new PasswordToggler(layout));
        // The first click masks the text, and the second click removes the transformation again.
        toggle.onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        toggle.onClick(null);
        assertNull(field.getTransformationMethod());
        new MultiClickListener(5, new ClearableEditor(layout)).onClick(null);
        assertEquals("", field.getText().toString());
    }
}
