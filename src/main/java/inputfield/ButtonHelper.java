/*
 * Keeps the end icon's checked state, focus state and dirty flag in plain fields. click toggles
 * the dropdown, and refreshIconState copies focus onto the icon's activated state.
 */
package inputfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown-menu end icon of a Material text field (Material keeps its own delegate
 * package-private): a click shows or hides the dropdown of the field's AutoCompleteTextView.
 */
public final class ButtonHelper {
    public final TextInputLayout layout;
    public boolean editTextHasFocus;
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;

    public ButtonHelper(TextInputLayout layout) {
        this.layout = layout;
    }

    public final void click() {
        // The edit text is cast to AutoCompleteTextView; a layout without an edit text makes click
        // do nothing.
        AutoCompleteTextView view = (AutoCompleteTextView) layout.getEditText();
        if (view == null) {
            return;
        }
        // While dropdownPopupDirty is set, one click is absorbed: the flag clears, and neither the
        // checked state nor the dropdown changes.
        if (!dropdownPopupDirty) {
            setEndIconChecked(!endIconChecked);
            if (endIconChecked) {
                view.requestFocus();
                view.showDropDown();
            } else {
                view.dismissDropDown();
            }
        } else {
            dropdownPopupDirty = false;
        }
    }

    public final void refreshIconState() {
        // The icon's activated state follows editTextHasFocus, which this class never sets itself.
        layout.setEndIconActivated(editTextHasFocus);
    }

    public final void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
