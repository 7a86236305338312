/*
 * Joins string parts, in order, into a new string, either from a varargs array or as one prefix
 * plus one value.
 */
package strings;

/**
 * String building for texts put together from several parts, where a null part reads "null" as
 * string concatenation does.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        // An empty parts array gives an empty string, while a null array throws
        // NullPointerException at the loop.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The prefix followed by the value, e.g. ", " and a note. */
    public static String join(String prefix, String value) {
        return prefix + value;
    }
}
