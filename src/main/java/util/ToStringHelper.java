/*
 * Appends the last value and the closing text to the builder and returns its whole text, as
 * EnumIndexResolver.appendAndClose does.
 */
package util;

/**
 * Ends a data class's toString: the last value and the closing text.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String build(StringBuilder builder, Object last, String end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }
}
