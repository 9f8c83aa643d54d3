/*
 * Waits for the ads client to finish initialising, then posts showStartButton to the start
 * activity's UI thread. runOnUiThread runs it at once when the call is already on that thread.
 */
package ui;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity;

import adsclient.InitializationListener;

import java.util.Map;

/**
 * Once the ads SDK is initialised, the start screen shows its start button.
 */
public final class AdInitCallback implements InitializationListener {
    public final StartActivity activity;

    public AdInitCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Map<String, String> status) {
        activity.runOnUiThread(activity::showStartButton);
    }
}
