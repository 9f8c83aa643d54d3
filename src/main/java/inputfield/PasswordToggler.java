/*
 * Reaches the field's edit text and refreshes the end icon's drawable through the TextInputLayout;
 * it keeps no state besides that layout.
 */
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-toggle end icon of a Material text field (Material keeps its own delegate
 * package-private).
 */
public final class PasswordToggler {
    public final TextInputLayout layout;

    public PasswordToggler(TextInputLayout layout) {
        this.layout = layout;
    }

    public final EditText getPasswordView() {
        return layout.getEditText();
    }

    public final void update() {
        layout.refreshEndIconDrawableState();
    }
}
