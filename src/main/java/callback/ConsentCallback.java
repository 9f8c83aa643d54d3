/*
 * Ends consent gathering as soon as an info update succeeds, by handing a null error to the
 * ConsentForm, which then decides whether ads start.
 */
package callback;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity;

import consentform.ConsentForm;

/**
 * Success of the consent information update (kind 9, for StartActivity): consent is not required,
 * so no form is shown and gathering ends at once.
 */
public final class ConsentCallback {
    public final StartActivity activity;
    public final int kind;
    public final ConsentForm onConsentGathered;

    public ConsentCallback(StartActivity activity, int kind, ConsentForm onConsentGathered) {
        this.activity = activity;
        this.kind = kind;
        this.onConsentGathered = onConsentGathered;
    }

    public final void onConsentInfoUpdateSuccess() {
        // A null error means the form logs nothing and goes straight to its canRequestAds check.
        onConsentGathered.handle(null);
    }
}
