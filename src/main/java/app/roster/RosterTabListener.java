/*
 * Passes tab events either to the roster activity or to a view pager, depending on the type. For
 * type 0 the target is cast to RosterActivity, and both selection and reselection call selectTab.
 * For other types, selection moves the pager to the tab's position and reselection is ignored.
 * Unselection does nothing for any type.
 */
package app.roster;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.ui.roster.RosterActivity;

import com.google.android.material.tabs.TabLayout;

import tabs.TabSelectionCallback;

public final class RosterTabListener implements TabSelectionCallback
{
    public final int type;
    // Either the roster activity (type 0) or a view pager
    public final KeyEvent.Callback target;
    
    /**
     * KeyEvent.Callback is implemented by both Activity and View, so one field can hold either
     * target. A type that does not match the target fails with ClassCastException at the first tab
     * event that casts it.
     */
    public RosterTabListener(final KeyEvent.Callback target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onTabUnselected() {}
    
    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
        switch (this.type) {
            case 0: {
                final RosterActivity rosterActivity = (RosterActivity)this.target;
                rosterActivity.selectTab(tab);
                return;
            }
            default:
                return;
        }
    }
    
    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        final int type = this.type;
        final KeyEvent.Callback target = this.target;
        switch (type) {
            case 0: {
                final RosterActivity rosterActivity = (RosterActivity)target;
                rosterActivity.selectTab(tab);
                return;
            }
            default:
                ((ViewPager)target).setCurrentItem(tab.getPosition());
                return;
        }
    }
}
