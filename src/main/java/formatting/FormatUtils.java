/*
 * Copies the first count entries of args into a new array before formatting, with the given locale
 * or else the default one; formatArgs just forwards to the four-argument format.
 */
package formatting;

import java.util.Arrays;
import java.util.Locale;

/**
 * String.format over the first count arguments, as Kotlin's format(format, *args) compiles. The
 * last argument only names the call and is not used.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String format(Object[] args, int count, String format, String call) {
        // For args {"a","b","c"}, count 2 and format "%s-%s" the result is "a-b".
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static String format(Object[] args, int count, Locale locale, String format, String call) {
        return String.format(locale, format, Arrays.copyOf(args, count));
    }

    public static String formatArgs(Object[] args, int count, String format, String call) {
        return format(args, count, format, call);
    }
}
