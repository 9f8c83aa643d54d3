/*
 * Dispatches a click by the action code fixed when the listener is built. The clicked view is
 * never consulted, so one listener can serve any number of views.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Click handler told apart by action: 0 goes back on the activity.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public ViewClickListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any other action code makes the click do nothing.
        if (this.action == 0) {
            this.activity.onBackPressed();
        }
    }
}
