/*
 * Handles clicks for four roster controls, chosen by the type fixed at construction. Types 0 and 1
 * move the activity's shared calendar one week back or forward and then reload the rosters, so the
 * reload always reads the updated date. Type 2 opens or closes the staff filter popup. Every other
 * type opens the diary-add screen through the activity's diaryLauncher.
 */
package app.roster;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;

import java.util.Calendar;

import binding.RosterBinding;
import app.resources2.StringResources;

public final class RosterClickListener implements View.OnClickListener
{
    public final int type;
    public final RosterActivity activity;
    
    public RosterClickListener(final RosterActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final RosterActivity activity = this.activity;
        switch (type) {
            case 0: {
                // Previous week
                final Calendar cal = activity.cal;
                // Calendar field 3 is WEEK_OF_YEAR, so this moves back exactly seven days.
                // Calendar.add carries across a year boundary.
                cal.add(3, -1);
                activity.loadRosters();
                return;
            }
            case 1: {
                // Next week
                final Calendar cal = activity.cal;
                // Same WEEK_OF_YEAR step, moving seven days forward.
                cal.add(3, 1);
                activity.loadRosters();
                return;
            }
            case 2: {
                // Toggle the staff filter popup
                final ListPopupWindow staffFilterPopup = activity.staffFilterPopup;
                // The popup only exists after the room list has been handled by the roster
                // observer of type 0. Before that, a tap does nothing.
                if (staffFilterPopup != null) {
                    final Boolean show = staffFilterPopup.isShowing();
                    if (show) {
                        final ListPopupWindow staffFilterPopup2 = activity.staffFilterPopup;
                        if (staffFilterPopup2 != null) {
                            staffFilterPopup2.dismiss();
                        }
                    }
                    else {
                        final ListPopupWindow staffFilterPopup3 = activity.staffFilterPopup;
                        if (staffFilterPopup3 != null) {
                            // The anchor is set again on each opening, so the popup drops below
                            // the title view.
                            staffFilterPopup3.setAnchorView(((RosterBinding)activity.getBinding()).titleView);
                        }
                        final ListPopupWindow staffFilterPopup4 = activity.staffFilterPopup;
                        if (staffFilterPopup4 != null) {
                            staffFilterPopup4.show();
                        }
                    }
                }
                return;
            }
            default: {
                // The event type extra is preset to the annual leave string. Launching through
                // diaryLauncher, not startActivity, delivers the result back to the activity's
                // registered callback.
                final Intent intent = new Intent(activity, AddStaffDiaryActivity.class);
                intent.putExtra("staff_diary_event_type", activity.getString(StringResources.annual_leave));
                activity.diaryLauncher.launch(intent);
                return;
            }
        }
    }
}
