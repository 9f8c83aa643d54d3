/*
 * Holds the state for one interstitial, shared with InterstitialLoadListener. That listener stores
 * a loaded ad in mInterstitialAd, dismisses dialog and shows the ad; on a failed load it calls
 * skipAd.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import actions.TypedAction;
import font.AdManager;

/** Shows an interstitial before mCallback runs; with none to show, skipAd goes straight on. */
public final class InterstitialHelper {
    public final int kind;
    public Context mContext;
    public Activity mActivity;
    public String mInterstitialID;
    public TypedAction mCallback;
    public AdManager mInterstitialAd;
    public Dialog dialog;

    public InterstitialHelper(int kind) {
        this.kind = kind;
    }

    /** Closes the loading dialog, if one is up, and runs the callback. */
    public void skipAd() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // mCallback must be set before skipAd is called; the dialog is already closed by the time
        // the callback runs.
        mCallback.run();
    }
}
