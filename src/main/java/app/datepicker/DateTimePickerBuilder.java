/*
 * Maps its show-flags onto the shared helper's date-then-time pick, starting from defaultDate or
 * from now.
 */
package app.datepicker;

import android.content.Context;

import java.util.Date;

/**
 * A picker of the date parts its flags show (days, months, years, hours, minutes), starting at
 * defaultDate.
 */
public final class DateTimePickerBuilder extends DatePickerHelper {
    public boolean showCurved;
    public boolean showYears;
    public boolean showDays;
    public boolean showMonths;
    public boolean showDaysOfMonth;
    public boolean showMinutes;
    public boolean showHours;
    public int stepMinutes;
    public boolean is24HourView;
    public int textColor;
    public int selectedTextColor;
    public Date defaultDate;
    public DateSelectionListener listener;

    public DateTimePickerBuilder(Context context) {
        super(context);
    }

    public void show() {
        selectionListener = listener;
        // Any of the four day-level flags opens the date dialog. Hours or minutes add the time
        // dialog after it. With none of the day flags set, the helper opens only the time dialog,
        // whatever showHours and showMinutes say.
        pick(defaultDate, showDays || showDaysOfMonth || showMonths || showYears, showHours || showMinutes, is24HourView);
    }
}
