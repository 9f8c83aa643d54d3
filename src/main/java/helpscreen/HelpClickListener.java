/*
 * Drives HelpActivity's pager from its buttons. On each click it reads the current page from
 * activity.viewPager and the page count from activity.fragments.
 */
package helpscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity;

/**
 * HelpActivity's buttons: 0 the icon and 3 the action card finish help, 1 next (finishing on the
 * last page), 2 back.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpActivity activity;
    public final int type;

    public HelpClickListener(HelpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        int page = activity.viewPager.getCurrentItem();
        // Next on the last page falls through to finishHelp: with three pages, a click on page 2
        // finishes help instead of moving on.
        if (type == 1 && page < activity.fragments.size() - 1) {
            activity.viewPager.setCurrentItem(page + 1);
        } else if (type == 2) {
            // Back on the first page does nothing.
            if (page > 0) {
                activity.viewPager.setCurrentItem(page - 1);
            }
        } else {
            finishHelp();
        }
    }

    // On the first run, marks it done and goes on to MainActivity; otherwise returns to where help
    // was opened.
    private void finishHelp() {
        SharedPreferences prefs = activity.getSharedPreferences("Keyboard_Pref_", 0);
        // A missing first.run reads as false; the flag is written before MainActivity starts, so a
        // later finish returns to where help was opened instead.
        if (!prefs.getBoolean("first.run", false)) {
            prefs.edit().putBoolean("first.run", true).apply();
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
