/*
 * A click listener bound to one dialog when it is built; a click on any view it is set on
 * dismisses that dialog.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

/** Closes the dialog it was given. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(int kind, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
