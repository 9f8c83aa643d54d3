/*
 * A Runnable whose effect depends only on kind: InterstitialHelper and AdRequestConfig hold it,
 * and run acts only for kind 10.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity;

/** kind 10: what follows the interstitial, opening the theme screen; kind 8: a plain ad request's builder, no action. */
public final class TypedAction implements Runnable {
    public final int kind;
    public final Activity activity;

    public TypedAction(int kind) {
        this(kind, null);
    }

    public TypedAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Kind 10 dereferences activity, so it needs the two-argument constructor; the
        // one-argument form leaves activity null and suits only other kinds.
        if (kind == 10) {
            activity.startActivity(new Intent(activity, ThemeActivity.class));
        }
    }
}
