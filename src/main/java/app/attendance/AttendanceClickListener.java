/*
 * Sends a click to one of four attendances-fragment actions, chosen by the action code given at
 * construction. Code 0 moves the fragment's calendar back one day and 1 moves it forward one day.
 * Code 2 asks for bulk sign-in/out confirmation with true, and any other code asks with false.
 */
package app.attendance;

import android.view.View;

import au.com.dortelio.ui.report.attendances.AttendancesFragment;

import com.google.android.gms.internal.ads.tb1;

public final class AttendanceClickListener implements View.OnClickListener {
    public final int action;
    public final AttendancesFragment fragment;

    public AttendanceClickListener(AttendancesFragment attendancesFragment, int i) {
        this.action = i;
        this.fragment = attendancesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = AttendancesFragment.INITIAL_INDEX;
                AttendancesFragment attendancesFragment = this.fragment;
                tb1.g("this$0", attendancesFragment);
                // Field 5 is Calendar.DATE. Adding -1 moves to the previous day and rolls the
                // month or year over when needed, then updateDateState refreshes the fragment for
                // the new day.
                attendancesFragment.calendar.add(5, -1);
                attendancesFragment.updateDateState();
                return;
            case 1:
                AttendancesFragment attendancesFragment2 = this.fragment;
                tb1.g("this$0", attendancesFragment2);
                attendancesFragment2.calendar.add(5, 1);
                attendancesFragment2.updateDateState();
                return;
            case 2:
                AttendancesFragment attendancesFragment3 = this.fragment;
                tb1.g("this$0", attendancesFragment3);
                attendancesFragment3.confirmBulkSignInOut(true);
                return;
            default:
                AttendancesFragment attendancesFragment4 = this.fragment;
                tb1.g("this$0", attendancesFragment4);
                attendancesFragment4.confirmBulkSignInOut(false);
                return;
        }
    }
}
