/*
 * Keeps the help screen's back button in step with the pager. ViewPager2 calls onPageSelected on
 * each page change, and the handler hides or shows the activity's btnBack by position.
 */
package pagecallback;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity;

/**
 * Kind 1 (HelpActivity): the back button shows on every help page but the first.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final HelpActivity activity;

    public PageChangeHandler(int kind, HelpActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // INVISIBLE keeps the button's space, so the row does not shift; position 0 hides it,
        // position 2 shows it.
        activity.btnBack.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
