/*
 * Click handler for week stepping on the attendance screen. Direction 0 moves the activity's
 * calendar one week back and any other value moves it one week forward, then updateDateRange(true)
 * is called. The Calendar belongs to the activity and is changed in place, so repeated clicks add
 * up and the activity must have set cal before the first click.
 */
package u8;

import android.view.View;

import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Calendar;

public final class WeekStepListener implements View.OnClickListener {
    public final AttendanceDetailActivity activity;
    /**
     * 0 steps back a week; any other value steps forward.
     */
    public final int direction;

    public WeekStepListener(AttendanceDetailActivity activity, int direction) {
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.direction;
        AttendanceDetailActivity attendanceDetailActivity = this.activity;
        switch (i) {
            case 0:
                int res = AttendanceDetailActivity.initialIndex;
                tb1.g("this$0", attendanceDetailActivity);
                Calendar calendar = attendanceDetailActivity.cal;
                // A cal that was never set leads to tb1.D being called with "cal" and then throw
                // null, which raises a NullPointerException.
                if (calendar != null) {
                    // Field 3 is Calendar.WEEK_OF_YEAR, so this moves seven days back, and add
                    // carries into the previous year when needed.
                    calendar.add(3, -1);
                    attendanceDetailActivity.updateDateRange(true);
                } else {
                    tb1.D("cal");
                    throw null;
                }
                break;
            default:
                int res2 = AttendanceDetailActivity.initialIndex;
                tb1.g("this$0", attendanceDetailActivity);
                Calendar calendar2 = attendanceDetailActivity.cal;
                if (calendar2 != null) {
                    calendar2.add(3, 1);
                    // The range update runs only after the calendar has moved, so it sees the new
                    // week.
                    attendanceDetailActivity.updateDateRange(true);
                } else {
                    tb1.D("cal");
                    throw null;
                }
                break;
        }
    }
}
