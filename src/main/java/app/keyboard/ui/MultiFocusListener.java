/*
 * Reacts to a focus change in a way picked by action, casting target to a type that depends on it.
 * Action 0 expects a MainActivity and action 1 a ClearableEditor. A target of another type throws
 * ClassCastException on the first focus change.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.EditText;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;

public final class MultiFocusListener implements View.OnFocusChangeListener {
    // selects how the target object reacts to focus changes
    public final int action;
    public final Object target;

    public MultiFocusListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (action) {
            case 0:
                // Gaining focus does nothing. On losing focus, the main text field is emptied and
                // its focus cleared, and checkNotNull throws if editText is still null.
                if (hasFocus) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) this.target;
                EditText editText = mainActivity.editText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
                editText.getText().clear();
                View view = mainActivity.editText;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                view.clearFocus();
                return;
            case 1:
                inputfield.ClearableEditor delegate = (inputfield.ClearableEditor) this.target;
                // The clear icon is animated to whatever visibility shouldBeVisible reports for
                // the current state.
                delegate.animateIcon(delegate.shouldBeVisible());
                return;
            default:
                // Any action other than 0 or 1 expects an inputfield.ButtonHelper target.
                inputfield.ButtonHelper dropdownDelegate = (inputfield.ButtonHelper) this.target;
                dropdownDelegate.editTextHasFocus = hasFocus;
                dropdownDelegate.refreshIconState();
                // Focus loss also unchecks the end icon and resets the popup dirty flag; gaining
                // focus only records the flag and refreshes the icon.
                if (!hasFocus) {
                    dropdownDelegate.setEndIconChecked(false);
                    dropdownDelegate.dropdownPopupDirty = false;
                    return;
                }
                return;
        }
    }
}
