/*
 * Writes the time chosen in the picker back to the fragment's time text.
 */
package app.report.ui;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.google.android.gms.internal.ads.tb1;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final ReportFragment owner;

    public TimeSetListener(Calendar calendar, ReportFragment reportFragment) {
        this.calendar = calendar;
        this.owner = reportFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        tb1.g("$calendar", calendar);
        ReportFragment fragment = this.owner;
        tb1.g("this$0", fragment);
        // Sets HOUR_OF_DAY (11) and MINUTE (12) on the Calendar shared with TimeClickListener,
        // then shows the result as "hh:mm a". For example, 14 and 5 become "02:05 PM", the same
        // form TimeClickListener parses on the next click.
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        fragment.getTvNappy().setText(DateFormat.format("hh:mm a", calendar.getTime()).toString());
    }
}
