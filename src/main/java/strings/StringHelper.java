/*
 * Static helpers that format a slice of an argument array, cut an inclusive range from text, and
 * append a number and a suffix to a builder.
 */
package strings;

import java.util.Arrays;

/**
 * String building helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * Formats the first count arguments into format; expression names the call for error text.
     */
    public static String format(Object[] args, int count, String format, String expression) {
        // Only the first count arguments reach the format: args {1, 2, 3} with count 2 and "%d+%d"
        // give "1+2", and a count past the array's length pads with nulls.
        return String.format(format, Arrays.copyOf(args, count));
    }

    /**
     * The text from start up to and including end; offset is how far past end the cut goes.
     */
    public static String substring(int end, int offset, CharSequence text, int start) {
        // With start 2, end 4 and offset 1 on "abcdefg", this cuts subSequence(2, 5), giving
        // "cde".
        return text.subSequence(start, end + offset).toString();
    }

    public static String buildString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
