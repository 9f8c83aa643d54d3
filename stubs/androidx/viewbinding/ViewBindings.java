// Stand-in for androidx.viewbinding's ViewBindings (not available here): the one method the app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with the id below one of rootView's children, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int n = 0; n < group.getChildCount(); n++) {
            T view = group.getChildAt(n).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
