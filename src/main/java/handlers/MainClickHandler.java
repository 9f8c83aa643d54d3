/*
 * Receives drawer option numbers from OptionClickListener and closes the drawer before acting on
 * them.
 */
package handlers;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.keyboard.ui.MainClickListener;
import app.keyboard.ui.MarketRatingListener;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;
import layouts.MainLayoutBinding;

/**
 * The drawer's options. Each closes the drawer; then 0 opens the store page, 1 help, 2 settings
 * and 3 themes as the cards do, and 4 does nothing more.
 */
public final class MainClickHandler {
    public final MainLayoutBinding binding;
    public final MainActivity activity;

    public MainClickHandler(MainLayoutBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onOption(int option, View view) {
        // The drawer closes first for every number, including 4 and anything above it.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (option == 0) {
            // Option 0 calls MarketRatingListener's rating callback directly, with no rating bar,
            // a rating of 0 and fromUser false.
            new MarketRatingListener(activity).onRatingChanged(null, 0f, false);
        } else if (option < 4) {
            new MainClickListener(activity, option).onClick(view);
        }
    }
}
