/*
 * Serves the roster screen in two roles. As a TabLayoutMediator strategy, it labels each tab with
 * the group title of the roster at the same position in the activity's tab state and passes that
 * tab to the activity's selectTab. As an activity-result callback, it reloads the rosters when the
 * launched screen reports success.
 */
package app.roster;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.roster.RosterActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import pager.TabState;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

public final class RosterCallback implements ActivityResultCallback<ActivityResult>, TabConfigurationStrategy
{
    public final RosterActivity activity;
    
    public RosterCallback(final RosterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        final RosterActivity this$0 = this.activity;
        final TabState tabState = this$0.tabState;
        // Stays null when there is no tab state, no tab list or no roster at that position. The
        // tab then gets empty text instead of the code failing on a missing model.
        String groupTitle = null;
        if (tabState != null) {
            final List tabs = tabState.tabs;
            if (tabs != null) {
                final BaseModel rosterModel = (RosterModel)tabs.get(position);
                if (rosterModel != null) {
                    groupTitle = rosterModel.groupTitle;
                }
            }
        }
        tab.setText(groupTitle);
        // Every tab configured by the mediator also goes through selectTab, the same call the tab
        // listener makes when a tab is selected or reselected.
        this$0.selectTab(tab);
    }
    
    @Override
    public final void onActivityResult(final ActivityResult result) {
        final RosterActivity this$0 = this.activity;
        // -1 is Activity.RESULT_OK. A cancelled or any other result leaves the current rosters on
        // screen without reloading.
        if (result.getResultCode() == -1 && result.getResultCode() == -1) {
            this$0.loadRosters();
        }
    }
}
