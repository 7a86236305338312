/*
 * Runs the platform date dialog and then, optionally, the time dialog against one shared Calendar.
 * The chosen instant goes to selectionListener. Subclasses copy their own options into minDate,
 * maxDate, title and selectionListener before they call pick. The bounds and the title are read
 * when each dialog is created.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * The common part of the app's date pickers: the bounds, the title and the listener, and the
 * platform date and time dialogs that pick within the bounds.
 */
public class DatePickerHelper {
    public final Context context;
    public Date minDate;
    public Date maxDate;
    public String title;
    public DateSelectedListener selectionListener;

    public DatePickerHelper(Context context) {
        this.context = context;
    }

    /**
     * Picks a day (when pickDate) and then a time of day (when pickTime), starting from initial or
     * now, and hands the result to selectionListener.
     */
    protected final void pick(Date initial, boolean pickDate, boolean pickTime, boolean is24Hour) {
        // Both dialogs' callbacks write into this one Calendar. Fields that neither dialog sets
        // keep the value from initial or from now: the time of day when only the date is picked,
        // and the seconds in every case.
        Calendar calendar = Calendar.getInstance();
        if (initial != null) {
            calendar.setTime(initial);
        }
        // With pickDate false the time dialog opens whatever pickTime says.
        if (!pickDate) {
            pickTime(calendar, is24Hour);
            return;
        }
        // The single-type import of android.app.DatePickerDialog shadows this package's own
        // DatePickerDialog class, so this builds the platform dialog.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // Calendar months and the platform picker's months are both zero-based, so month
            // passes through unchanged. This call keeps the hour and minute already held, for
            // example from initial.
            calendar.set(year, month, day);
            if (pickTime) {
                pickTime(calendar, is24Hour);
            } else {
                deliver(calendar);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // setMinDate and setMaxDate take epoch milliseconds, so the bounds limit whole instants.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * Opens at the Calendar's current hour and minute. Cancelling either dialog delivers nothing.
     */
    private void pickTime(Calendar calendar, boolean is24Hour) {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            deliver(calendar);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * With no listener set, the picked instant is silently dropped.
     */
    private void deliver(Calendar calendar) {
        if (selectionListener != null) {
            selectionListener.onDateSelected(calendar.getTime());
        }
    }
}
