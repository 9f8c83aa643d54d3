/*
 * Handles the Back gesture for the activity it is built with, choosing one of two paths by
 * priority. Any nonzero priority finishes the owner. Zero shows MainActivity's exit dialog and
 * wires the dialog's rating bar and exit button to their listeners each time Back is pressed.
 */
package app.keyboard.ui;

import android.widget.RatingBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

/**
 * Enabled from the start; the priority picks the owner's action on Back: 0 shows MainActivity's
 * exit dialog, 1 finishes the owner (SetupActivity).
 */
public final class BackCallback extends OnBackPressedCallback {
    public int priority;
    public Object owner;

    public BackCallback(AppCompatActivity onBackPressedCallback, int priority) {
        super(true);
        this.priority = priority;
        this.owner = onBackPressedCallback;
    }

    @Override
    public void handleOnBackPressed() {
        if (priority != 0) {
            ((AppCompatActivity) owner).finish();
            return;
        }
        // Priority zero assumes the owner is a MainActivity; any other owner throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) owner;
        activity.exitDialog.show();
        ((RatingBar) activity.exitDialog.findViewById(R.id.exitRatingBar))
                .setOnRatingBarChangeListener(new MarketRatingListener(activity));
        activity.exitDialog.findViewById(R.id.exitButton).setOnClickListener(new MainClickListener(activity, 6));
    }
}
