// Stand-in for the Google Mobile Ads SDK's interstitial ad (the SDK is not available here).
package font;

import android.app.Activity;
import android.content.Context;

import app.keyboard.ui.AdCallback;

/**
 * The app's interstitial ad. Ads come from the Google Mobile Ads SDK, which is not available here
 * (stubs/): no ad ever fills, so a load reports failure and a show reports that nothing was shown.
 */
public final class AdManager {
    public AdCallback callback;

    /** The result of a load. */
    public interface LoadCallback {
        void onAdLoaded(AdManager ad);

        void onAdFailedToLoad(String error);
    }

    /**
     * Fails before returning, ignoring every argument; the SDK reports later, after a network
     * request.
     */
    public static void load(Context context, String adUnitId, Object request, LoadCallback callback) {
        callback.onAdFailedToLoad("No fill");
    }

    public final void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public final void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShow("No ad");
        }
    }

    public final void showAd() {
        show(null);
    }
}
