/*
 * Opens this app's store listing whenever the exit dialog's rating bar changes, whatever rating is
 * picked.
 */
package app.keyboard.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;

public final class MarketRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public MarketRatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Context mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "context");
        // The listing address is built from the running package name, so it follows whatever
        // application id the build uses.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the store open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(mainActivity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
        }
    }
}
