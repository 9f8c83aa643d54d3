/*
 * Both outcomes, dismissed and failed to show, make the same call, so the start screen never waits
 * on the ad.
 */
package app.keyboard.ui;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity;

/**
 * The end of an interstitial. Kind 0 (target StartActivity): shown or not, the start screen goes on.
 */
public final class AdCallback {
    public final int kind;
    public final Object target;

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast to StartActivity whatever kind holds.
     */
    public final void onAdDismissed() {
        ((StartActivity) target).routeToNextScreen();
    }

    /**
     * The error text is not read; failing to show routes on exactly as dismissal does.
     */
    public final void onAdFailedToShow(String error) {
        ((StartActivity) target).routeToNextScreen();
    }
}
