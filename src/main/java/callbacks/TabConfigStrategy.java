/*
 * Given to a TabLayoutMediator, which calls onConfigureTab once per page; the empty body leaves
 * each tab without text or icon.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Kind 8: help's tabs are plain page dots, so a tab needs nothing set.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    /**
     * position is ignored, so every tab is left alike.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
