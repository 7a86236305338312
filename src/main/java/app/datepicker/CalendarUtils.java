/*
 * Static date helpers: strings are parsed in the US locale, output follows the device locale, and
 * clearing a calendar's time lets whole days compare. Both parse helpers return a fallback instead
 * of throwing, and the paired names are plain aliases.
 */
package app.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers shared by the calendars, rosters and bookings: parsing and re-formatting date
 * strings and clearing the time of a calendar so that whole days compare.
 */
public final class CalendarUtils {
    /**
     * Read once when the class loads, so a later change to the device time zone is not seen here.
     */
    public static final TimeZone timeZone = TimeZone.getDefault();
    /**
     * An alias for the same TimeZone object.
     */
    public static final TimeZone TIME_ZONE = timeZone;

    private CalendarUtils() {
    }

    /** The date's millis when it parses with the pattern, else 0. */
    public static long parseToMillis(String date, String pattern) {
        // Null input gives 0, the same value as the epoch instant and as unparsable text, so
        // callers cannot tell these three apart.
        if (date == null) {
            return 0L;
        }
        try {
            // Each new SimpleDateFormat uses the JVM's current default zone, not the cached
            // timeZone field.
            Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
            return parsed != null ? parsed.getTime() : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** The date re-written from one pattern to another, or "" when it does not parse. */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            // Parsing uses the US locale but output uses the device locale. A pattern with "MMM"
            // therefore prints the month in the device's language.
            return parsed != null ? new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed) : "";
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Same behaviour as convertFormat, under another name.
     */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    /** Sets the calendar to the start of its day. */
    public static void clearTime(Calendar calendar) {
        // Setting HOUR_OF_DAY also clears the 12-hour fields, so 14:35:10.250 becomes 00:00:00.000
        // on the same day in the calendar's own zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Same behaviour as clearTime, under another name.
     */
    public static void resetTime(Calendar calendar) {
        clearTime(calendar);
    }

    public static Calendar toCalendar(Date date) {
        // Uses the time zone cached at class load, so clearTime on the result gives midnight in
        // that zone.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar;
    }
}
