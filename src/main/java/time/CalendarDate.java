/*
 * Reads the year, month and day of a moment from a Calendar in the default zone; the no-argument
 * constructor takes the current moment, fromDate a given Date, and both go through the same
 * private constructor.
 */
package time;

import java.util.Calendar;
import java.util.Date;

/**
 * A calendar day (year, month, day of month) in the device's time zone.
 */
public final class CalendarDate {
    public final int year;

    /** 1 for January to 12 for December. */
    public final int month;

    public final int day;

    /** Today. */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    private CalendarDate(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, hence the plus one.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static CalendarDate fromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new CalendarDate(calendar);
    }
}
