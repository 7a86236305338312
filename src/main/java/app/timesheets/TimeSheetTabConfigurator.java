/*
 * Gives each tab of a timesheet tab layout the title of the adapter page at the same position.
 */
package app.timesheets;

import app.norrotia.ContentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Labels each timesheet tab with its page's title (its date).
 */
public final class TimeSheetTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final ContentPagerAdapter pagerAdapter;

    public TimeSheetTabConfigurator(int kind, ContentPagerAdapter pagerAdapter) {
        this.kind = kind;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once for each tab, and the title comes from pagerAdapter at
        // that same position, so pagerAdapter must list its pages in the order the pager shows
        // them.
        tab.setText(pagerAdapter.getPageTitle(position));
    }
}
