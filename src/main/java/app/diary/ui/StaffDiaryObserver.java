/*
 * Observes results for StaffDiaryActivity, and its type picks how incoming data is used. Type 0
 * takes a diary list and forwards it to every StaffDiaryFragment page found in the view pager. Any
 * other type takes an UpdateStaffDiaryResult and passes its pos to updateTaskBadge. The base
 * handler sees the data first, and null data goes no further.
 */
package app.diary.ui;

import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;

import java.util.List;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.FragmentStaffDiaryBinding;
import text.StringUtils;

public final class StaffDiaryObserver extends ErrorStateObserver
{
    public final int type;

    public final StaffDiaryActivity activity;

    @Override
    public void onUnknownError(Object data) {
        int typeData = this.type;
        final StaffDiaryActivity activity = this.activity;
        switch (typeData) {
            case 0: {
                final List list = (List)data;
                super.onUnknownError(list);
                if (list != null) {
                    int size;
                    final int initialIndex = StaffDiaryActivity.stable;
                    // The pager's adapter may be null if the pager has not been set up yet. In
                    // that case the list is not forwarded anywhere.
                    final StaffDiaryPagerAdapter openingTimePagerAdapter = (StaffDiaryPagerAdapter)((FragmentStaffDiaryBinding)activity.getBinding()).viewPager.getAdapter();
                    if (openingTimePagerAdapter != null) {
                        // size is the number of pages, so each position from 0 to size-1 is looked
                        // up by tag. For example, two pages give the tags f0 and f1.
                        size = openingTimePagerAdapter.fragments.size();
                        for (int i = 0; i < size; ++i) {
                            // Pages are registered under the tag "f" + position
                            final String s = StringUtils.concat("f", i);
                            final Fragment fragment = openingTimePagerAdapter.fragmentManager.findFragmentByTag(s);
                            // A page that has not been created yet has no fragment under its tag
                            // and is skipped. So is any fragment under that tag that is not a
                            // StaffDiaryFragment.
                            if (fragment != null && fragment instanceof StaffDiaryFragment) {
                                ((StaffDiaryFragment)fragment).showDiaries(list);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                final UpdateStaffDiaryResult result = (UpdateStaffDiaryResult) data;
                super.onUnknownError(result);
                if (result != null) {
                    // Here the result's pos value is used as the badge number.
                    activity.updateTaskBadge(result.pos);
                }
                return;
            }
        }
    }

    public StaffDiaryObserver(final StaffDiaryActivity staffDiaryActivity, int type) {
        super(staffDiaryActivity);
        this.type = type;
        this.activity = staffDiaryActivity;
    }
}
