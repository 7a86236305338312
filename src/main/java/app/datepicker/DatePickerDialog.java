/*
 * Check-in and check-out picker built on the shared helper. show() always asks for a day and then
 * a time in 24-hour form, starting from the current moment. Set any bounds and the title on the
 * inherited fields before calling it.
 */
package app.datepicker;

import android.content.Context;

/**
 * The picker a staff time sheet opens to check a staff member in or out: a day within minDate and
 * maxDate, then the time.
 */
public final class DatePickerDialog extends DatePickerHelper {
    public boolean showHeader;
    public boolean showTitle;
    public boolean showNavigation;
    public boolean showWeekDays;
    public boolean showTodayButton;
    public boolean allowSelectRange;
    public boolean highlightToday;
    public int selectionMode;
    public boolean dismissOnSelect;
    public int textColor;
    public int accentColor;
    public DatePickerListener listener;

    public DatePickerDialog(Context context) {
        super(context);
    }

    public void show() {
        selectionListener = listener;
        // There is no initial date, so both dialogs open on the current day and time.
        pick(null, true, true, true);
    }
}
