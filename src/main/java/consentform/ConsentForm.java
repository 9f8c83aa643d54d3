/*
 * Kind 15 forwards handle to the kind 13 form held in target. Kind 13 logs any error under the
 * Consent tag, then asks the shared ConsentInfoHolder whether ads may be requested.
 */
package consentform;

import android.util.Log;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity;

import consent.ConsentInfoHolder;

/**
 * The end of consent gathering. Kind 13 (target StartActivity) starts ads when consent allows them;
 * kind 15 (target a kind 13 form) passes a failed update on to it.
 */
public final class ConsentForm {
    public final int kind;
    public final Object target;

    public ConsentForm(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** error is null when gathering went through. */
    public final void handle(Object error) {
        // A kind 15 form never reaches the canRequestAds check itself; the forwarded call makes it
        // once.
        if (kind == 15) {
            ((ConsentForm) target).handle(error);
            return;
        }
        if (error != null) {
            Log.w("Consent", String.valueOf(error));
        }
        // This check runs after an error too, so ads still start when earlier consent allows
        // requests.
        if (ConsentInfoHolder.instance.consentInformation.canRequestAds()) {
            ((StartActivity) target).initializeAds();
        }
    }
}
