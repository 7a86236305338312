/*
 * Static factories that create a fragment and attach an arguments Bundle before returning it, so
 * the values survive the fragment being recreated from saved state. Each key must match the one
 * the fragment reads.
 */
package navigation;

import android.os.Bundle;

import app.listing.ReportListingFragment;
import app.timeline.HomeFragment;

/**
 * The main screen's view model delegates, and the fragments it opens with their arguments: the
 * home timeline and the task list.
 */
public final class ViewModelDelegates extends delegates.ViewModelDelegates {

    private ViewModelDelegates() {
    }

    /** The home timeline, showing the given filter under the given title. */
    public static HomeFragment createHome(String filter, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("home_filter", filter);
        bundle.putString("home_title", title);
        HomeFragment fragment = new HomeFragment();
        // Arguments go through setArguments, not a constructor, because the system recreates
        // fragments with the empty constructor and restores only this Bundle.
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The task list; selectTask opens it to pick a task straight after signing in. */
    public static ReportListingFragment createSelectTask(boolean selectTask) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_select_task_from_login", selectTask);
        ReportListingFragment fragment = new ReportListingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
