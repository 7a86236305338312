/*
 * Handles a date chosen in a DatePickerDialog in one of two ways, picked by kind. Kind 0 sets the
 * attendances fragment's calendar to that date and refreshes the fragment. Any other kind writes
 * the date into a TextView as year-month-day.
 */
package app.attendance;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import au.com.dortelio.ui.report.attendances.AttendancesFragment;

import com.google.android.gms.internal.ads.tb1;

import java.util.Arrays;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DatePickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                AttendancesFragment attendancesFragment = (AttendancesFragment) this.target;
                tb1.g("this$0", attendancesFragment);
                // DatePicker months are zero-based, like Calendar's, so they go into the calendar
                // unchanged.
                attendancesFragment.calendar.set(i, i2, i3);
                attendancesFragment.updateDateState();
                return;
            default:
                TextView textView = (TextView) this.target;
                tb1.g("$view", textView);
                // The month gets +1 for display and nothing is zero-padded. For example, year y,
                // month index 0 and day 7 give "y-1-7".
                String format = String.format("%s-%s-%s", Arrays.copyOf(new Object[]{i, i2 + 1, i3}, 3));
                tb1.f("format(format, *args)", format);
                textView.setText(format);
                return;
        }
    }
}
