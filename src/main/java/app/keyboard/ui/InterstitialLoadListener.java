/*
 * Connects AdManager's load callback to one InterstitialHelper by writing the result into the
 * helper's shared fields.
 */
package app.keyboard.ui;

import ads.InterstitialHelper;
import font.AdManager;

/** Receives an interstitial's load result for its helper: a loaded ad is shown, with none the helper goes on. */
public final class InterstitialLoadListener implements AdManager.LoadCallback {
    public final int kind;
    public final InterstitialHelper helper;

    public InterstitialLoadListener(int kind, InterstitialHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onAdLoaded(AdManager ad) {
        helper.mInterstitialAd = ad;
        // helper.dialog and helper.mActivity must be set before the load ends; the loading dialog
        // closes before the ad is shown over the activity.
        helper.dialog.dismiss();
        ad.show(helper.mActivity);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Clearing mInterstitialAd drops any earlier ad before skipAd runs the callback.
        helper.mInterstitialAd = null;
        helper.skipAd();
    }
}
