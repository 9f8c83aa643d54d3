package app.keyboard.ui;

import android.view.View;
import android.widget.EditText;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;

/**
 * One focus listener shared by three kinds of target. The action decides the cast, so a target
 * that does not match its action fails with ClassCastException.
 */
public final class MultiFocusListener implements View.OnFocusChangeListener {
    // selects how the target object reacts to focus changes
    public final int action;
    public final Object target;

    public MultiFocusListener(int i, Object target) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        Object obj = this.target;
        switch (action) {
            // Gaining focus does nothing. Losing it empties the main text field and drops its
            // focus.
            case 0:
                if (z) {
                    boolean z2 = MainActivity.keyboardEnabled;
                    return;
                }
                MainActivity mainActivity = (MainActivity) obj;
                EditText editText = mainActivity.editText;
                B4.h.b(editText);
                editText.getText().clear();
                View view = mainActivity.editText;
                B4.h.b(view);
                view.clearFocus();
                return;
            case 1:
                u3.c_2 delegate = (u3.c_2) obj;
                delegate.t(delegate.u());
                return;
            default:
                // Any action other than 0 or 1 expects a u3.i target.
                u3.i dropdownDelegate = (u3.i) obj;
                dropdownDelegate.l = z;
                dropdownDelegate.q();
                if (!z) {
                    dropdownDelegate.t(false);
                    dropdownDelegate.m = false;
                    return;
                }
                return;
        }
    }
}
