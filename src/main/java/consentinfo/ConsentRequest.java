/*
 * Carries what a consent information update needs. Running it reports success at once through
 * onSuccess, which passes a null error on to its ConsentForm, so ads start if consent allows them.
 */
package consentinfo;

import android.app.Activity;

import callback.ConsentCallback;
import consentform.ConsentForm;
import lock.LockPool;

/**
 * A consent information update for an activity. The consent SDK (a stand-in here) finds consent not
 * required, so the update always succeeds and onFailure is never called.
 */
public final class ConsentRequest implements Runnable {
    public final L2.b_2 client;
    public final Activity activity;
    public final LockPool params;
    public final ConsentCallback onSuccess;
    public final ConsentForm onFailure;
    public final int kind;

    public ConsentRequest(L2.b_2 client, Activity activity, LockPool params, ConsentCallback onSuccess, ConsentForm onFailure, int kind) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every run reports success, so gathering ends the same way each time this runs.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
