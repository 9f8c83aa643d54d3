/*
 * Holds the two views given at construction; both fields are final, so the binding can never be
 * pointed at other views.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of LanguageActivityNew's layout that the screen keeps: the root and the close button.
 */
public final class LanguageLayoutBinding {
    public final RelativeLayout rootView;
    public final ImageView closeButton;

    public LanguageLayoutBinding(RelativeLayout rootView, ImageView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }
}
