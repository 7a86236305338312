/*
 * Static wrappers over Kotlin's StringsKt and Java's String functions, with several names for one
 * call: each equality alias passes its arguments straight to StringsKt.equals, the substring
 * aliases share one substring, and formatArgs calls format. Each helper keeps the wrapped call's
 * handling of null and empty input.
 */
package text;

import android.util.Log;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * String helpers the screens share: the Kotlin string functions (equals with ignoreCase, split,
 * replace, trim by index ...) under the names the callers use, and reading a text field.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** String.format over the first count of args; the last argument names the call. */
    public static String format(Object[] args, int count, String format, String call) {
        // args {"a", "b", "c"} with count 2 and "%s-%s" give "a-b"; a count above args.length pads
        // with nulls, printed as "null", and a negative count throws NegativeArraySizeException.
        return String.format(format, Arrays.copyOf(args, count));
    }

    public static String formatArgs(Object[] args, int count, String format, String call) {
        return format(args, count, format, call);
    }

    public static String formatWithLocale(Object[] args, int count, Locale locale, String format, String call) {
        // The locale shapes numbers: "%.1f" of 1.5 gives "1,5" under a German locale.
        return String.format(locale, format, Arrays.copyOf(args, count));
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // Null-safe: two nulls compare equal, and a null never equals a non-null string.
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean matches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * The case-sensitive form, so "Abc" and "abc" differ.
     */
    public static boolean isEqual(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean textMatches(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean sameText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // With ignoreCase true, "Hello" starts with "he".
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        // Java's startsWith: case-sensitive, and a null text throws NullPointerException.
        return text.startsWith(prefix);
    }

    public static boolean hasPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // With ignoreCase, "Sunscreen" contains "SCREEN"; an empty other is always contained.
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text of whitespace only, such as " \t".
        return StringsKt.isBlank(text);
    }

    /** The text of a field, as a String ("" when it has none). */
    public static String getText(TextView view) {
        return String.valueOf(view.getText());
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String orEmpty(TextView view) {
        return getText(view);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitive: "a-b-c" with "-" replaced by "+" gives
        // "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 keeps every piece, empty ones included; at each position the first delimiter in
        // the array that matches is used.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String concat(String first, Object second) {
        // A null second is appended as the text "null".
        return first + second;
    }

    public static String append(String first, Object second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        // A null start throws NullPointerException in StringBuilder's constructor.
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendTail(StringBuilder builder, Object value, String tail) {
        // Changes the caller's builder, then returns all of its text, not just the part appended
        // here.
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** text from start to end inclusive: what trim() keeps after it found both ends. */
    public static String substring(int end, int one, String text, int start) {
        // Worked example: text "  hi  " with start 2, end 3 and one 1 cuts subSequence(2, 4),
        // giving "hi".
        return text.subSequence(start, end + one).toString();
    }

    public static String substring(CharSequence text, IntRange range) {
        // The range includes both ends: 1..3 of "abcde" gives "bcd".
        return StringsKt.substring(text, range);
    }

    public static String slice(int end, int one, String text, int start) {
        return substring(end, one, text, start);
    }

    public static String subSequence(int end, int one, String text, int start) {
        return substring(end, one, text, start);
    }

    public static String sliceToString(int end, int one, String text, int start) {
        return substring(end, one, text, start);
    }

    public static CharSequence trim(CharSequence text) {
        // Strips the characters Kotlin counts as whitespace from both ends and returns a
        // CharSequence, which need not be a String.
        return StringsKt.trim(text);
    }

    public static String toLowerCase(String tag, Locale locale, String text, Locale same, String call) {
        // Only the second argument's locale is applied to the text.
        return text.toLowerCase(locale);
    }

    public static String lowerCase(String tag, Locale locale, String text, Locale same, String call) {
        return text.toLowerCase(locale);
    }

    public static int lastIndexOf(CharSequence text, String value, int mask) {
        // Searches backward from the last index, case-sensitive: "a/b/c" with "/" gives 3, and no
        // match gives -1.
        return StringsKt.lastIndexOf(text, value, StringsKt.getLastIndex(text), false);
    }

    /** Kotlin's check that a split limit is not negative. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            // For example, -2 throws with a message ending "but was -2", while 0 passes.
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static void checkLimit(int limit) {
        requireNonNegativeLimit(limit);
    }

    public static String nameOf(Object state) {
        // A null state gives the text "null".
        return String.valueOf(state);
    }

    public static void warn(String message, Object value, String tag) {
        // Logs at warning level, under the given tag, the message with the value's text appended.
        Log.w(tag, message + value);
    }

    /** Stands where only a cast of the value was left; the value is not used. */
    public static void verify(Object value) {
    }

    public static void handleListener(Object listener) {
    }

    public static void w(Object value) {
    }

    public static void consume(Object value) {
    }
}
