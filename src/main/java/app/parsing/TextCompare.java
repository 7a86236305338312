/*
 * Static helpers for null-aware string equality; areEqual only forwards to equalsText.
 */
package app.parsing;

/**
 * Text comparison as Kotlin's String.equals(other, ignoreCase): two nulls are equal.
 */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            // When at least one side is null, reference comparison gives true only if both are
            // null.
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        return equalsText(first, second, ignoreCase);
    }
}
