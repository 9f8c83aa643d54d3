/*
 * A mutable holder: the constructor sets only kind, so every view field stays null until the
 * activity assigns it, and a listener must not read a row before then.
 */
package bindings;

import android.view.View;

/**
 * The views of LanguageActivity that its listeners use. Rows and icons are numbered by their place
 * on screen; the second row stores language 2 and the third stores 1, each showing its own icon.
 */
public final class LanguageBinding {
    public final int kind;
    public View actionButton;
    public View firstSelectionIcon;
    public View secondSelectionIcon;
    public View thirdSelectionIcon;
    public View fourthSelectionIcon;
    public View firstLanguageRow;
    public View secondLanguageRow;
    public View thirdLanguageRow;
    public View fourthLanguageRow;

    public LanguageBinding(int kind) {
        this.kind = kind;
    }
}
