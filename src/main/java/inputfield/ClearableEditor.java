/*
 * A thin wrapper over a TextInputLayout: getting the edit text, refreshing the icon drawable and
 * setting icon visibility all go straight to the layout.
 */
package inputfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a Material text field (Material keeps its own delegate package-private).
 */
public final class ClearableEditor {
    public final TextInputLayout layout;

    public ClearableEditor(TextInputLayout layout) {
        this.layout = layout;
    }

    public final EditText getEditText() {
        return layout.getEditText();
    }

    public final void update() {
        layout.refreshEndIconDrawableState();
    }

    /** The icon shows while the focused field has text. */
    public final boolean shouldBeVisible() {
        EditText editText = layout.getEditText();
        // A null edit text, lost focus or empty text each hide the icon; one character typed into
        // the focused field is enough to show it.
        return editText != null && editText.hasFocus() && editText.length() > 0;
    }

    public final void animateIcon(boolean show) {
        // Visibility is switched directly on the layout, with no animation done here.
        layout.setEndIconVisible(show);
    }
}
