/*
 * Refreshes or updates the host activity's screen after each fragment back stack change, for one
 * of two host activities chosen by kind. With kind 0 it reloads the checklist type list, but only
 * if that fragment is the one now in the container and is still added. Any other kind asks the
 * main activity to update its bottom selection. The activity and kind are set once in the
 * constructor, so each instance serves a single activity.
 */
package app.checklist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.checklist.ChecklistActivity;
import au.com.dortelio.ui.main.MainActivity;

import com.google.android.gms.internal.ads.tb1;

import resources.Ids;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Picks the branch in onBackStackChanged: 0 for the checklist activity, every other value for
     * the main activity.
     */
    public final int kind;
    public final BaseActivity activity;

    public BackStackListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                {
                    // With kind 0 the stored activity must be a ChecklistActivity, or this cast
                    // throws.
                    FragmentActivity checklistActivity = (ChecklistActivity) baseActivity;
                    tb1.g("this$0", checklistActivity);
                    Fragment current = checklistActivity.getSupportFragmentManager().findFragmentById(Ids.activity_container);
                    // Refresh the list when returning to it
                    if (current instanceof CheckListTypeFragment) {
                        CheckListTypeFragment typeFragment = (CheckListTypeFragment) current;
                        // The list is reloaded only while the fragment is added to the activity.
                        if (typeFragment.isAdded()) {
                            typeFragment.refreshDate();
                        }
                    }
                    return;
                }
            default:
                {
                    // Any non-zero kind requires a MainActivity here.
                    MainActivity mainActivity = (MainActivity) baseActivity;
                    tb1.g("this$0", mainActivity);
                    mainActivity.updateBottomSelection();
                    return;
                }
        }
    }

    @Override
    public final void onBackStackChangeStarted(Fragment f2, boolean v) {
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment f2, boolean v) {
    }
}
