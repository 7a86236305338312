/*
 * Scans the roster models for the signed-in staff member's popup entry, then hands it to a roster
 * page of the activity's pager. At most one dialog opens per run, because the search keeps only
 * the first match and the page loop returns at the first RosterFragment.
 */
package tasks;

import androidx.fragment.app.Fragment;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.roster.RosterActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

import app.medicationdetail.MedicationRosterPagerAdapter;
import app.roster.RosterFragment;
import session.UserSession;

/**
 * Opens the medication dialog of the signed-in staff member's roster entry once the "my shift"
 * rosters are shown; posted with a delay so the pager has its pages first. Kind 21 is the
 * roster's, the only kind posted.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    /**
     * The rosters in the order they are listed; each element must be a RosterModel whose childList
     * holds BaseModels.
     */
    public final List rosters;
    public final RosterActivity activity;

    public ScrollRunnable(int kind, List rosters, RosterActivity activity) {
        this.kind = kind;
        this.rosters = rosters;
        this.activity = activity;
    }

    @Override
    public void run() {
        List rosters = this.rosters;
        RosterActivity activity = this.activity;
        tb1.g("$rosters", rosters);
        tb1.g("this$0", activity);
        BaseModel match = null;
        // Worked example: with roster R1 holding [a non-popup entry, a popup for staff 7], R2
        // holding [a popup for staff 9] and session staff 9, R1 gives no match and R2's popup is
        // picked.
        Iterator iterator = rosters.iterator();
        // The search stops at the first HomePopupModel, across all rosters, whose
        // staff id matches the current session.
        while (iterator.hasNext()) {
            for (BaseModel child : (List<BaseModel>) ((RosterModel) iterator.next()).childList) {
                // Children of any other model type are skipped without a cast.
                if (!(child instanceof HomePopupModel)) {
                    continue;
                }
                String staffId = ((HomePopupModel) child).staffId;
                if (tb1.a(staffId, UserSession.getStaffId())) {
                    match = child;
                    // This break leaves only the inner loop; the check after it stops the outer
                    // one.
                    break;
                }
            }
            if (match != null) {
                break;
            }
        }
        // The dialog opens on the first RosterFragment page only. With no match, no
        // pager adapter or no RosterFragment page, nothing happens.
        if (match != null) {
            // A pager adapter that has not been set yet ends the run with no effect.
            MedicationRosterPagerAdapter pagerAdapter = activity.pagerAdapter;
            if (pagerAdapter != null) {
                int itemCount = pagerAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    // A null page fails instanceof and is passed over like a page of any other
                    // type.
                    Fragment page = pagerAdapter.getFragment(i);
                    if (page instanceof RosterFragment) {
                        ((RosterFragment) page).showRosterMedicationDialog((HomePopupModel) match);
                        return;
                    }
                }
            }
        }
    }
}
