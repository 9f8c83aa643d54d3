/*
 * A static wrapper around ActivityCompat.requestPermissions; the requestCode comes back with the
 * answer, so the activity can tell requests apart.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    /** Asks the user for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
