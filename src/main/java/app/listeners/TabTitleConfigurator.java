/*
 * Gives TabLayoutMediator the tab titles: the tab at each position shows titles.get(position).
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<String> titles;

    public TabTitleConfigurator(final List<String> titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // The list needs an entry for every page index, or get throws IndexOutOfBoundsException.
        tab.setText(titles.get(position));
    }
}
