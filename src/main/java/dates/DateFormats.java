/*
 * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads; the
 * pattern uses SimpleDateFormat's syntax.
 */
package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a pattern in the device's locale.
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
