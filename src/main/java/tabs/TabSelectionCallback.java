/*
 * Lets implementers handle unselection without the tab: the default override drops the tab
 * argument and calls the no-argument form.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Told when a tab is selected, unselected or reselected; an unselected tab needs no argument.
 */
public interface TabSelectionCallback extends TabLayout.OnTabSelectedListener {

    void onTabUnselected();

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected();
    }
}
