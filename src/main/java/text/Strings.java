/*
 * Returns a builder holding prefix, value and suffix in that order; a null value is appended as
 * "null".
 */
package text;

/**
 * Starts a message from its first pieces, for the caller to append the rest.
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
