/*
 * Serves the pager from a fixed list passed in by the activity, and the list's size is the page
 * count.
 */
package helpscreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The help pages, one fragment each. */
public final class HelpPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public HelpPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored at that position rather than a new fragment, so each
        // position must hold its own fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
