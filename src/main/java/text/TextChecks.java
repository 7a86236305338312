/*
 * Compares two strings that may be null, using Java's equals or equalsIgnoreCase; equals() here is
 * an alias of areEqual.
 */
package text;

/**
 * Null-safe string comparisons.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * True when both are null or both hold the same text, letter case ignored when ignoreCase is
     * set.
     */
    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        if (first == null) {
            // A null first equals only a null second, and a null second with a non-null first
            // gives false through equals.
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return areEqual(first, second, ignoreCase);
    }
}
