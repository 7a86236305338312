/*
 * Reacts to a selection in an attendances spinner by asking the activity to reload its attendance
 * list with argument 0.
 */
package app.attendance.ui;

import android.view.View;
import android.widget.AdapterView;

import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;

public final class AttendanceItemSelectListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects a branch in onItemSelected, but every branch ends in the same call, so any value
     * reloads the list.
     */
    public final int kind;
    public final ChildrenAttendancesActivity activity;

    public AttendanceItemSelectListener(ChildrenAttendancesActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {


        int kind = this.kind;
        ChildrenAttendancesActivity childrenAttendancesActivity = this.activity;
        // Case 0 and the default case behave the same: each calls loadAttendances(0) and returns.
        switch (kind) {
            case 0: {
                int defaultIndex = ChildrenAttendancesActivity.defaultIndex;
                childrenAttendancesActivity.loadAttendances(0);
                return;
            }
            default: {
                int defaultIndex = ChildrenAttendancesActivity.defaultIndex;
                childrenAttendancesActivity.loadAttendances(0);
                return;
            }
        }
    }

    /**
     * Clearing the selection leaves the current list as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
