/*
 * Throws IllegalArgumentException for any negative limit and returns quietly otherwise, so a split
 * can call it before doing any work.
 */
package strings;

/**
 * The argument check a split runs on its limit before splitting.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** A negative limit is refused; 0 means no limit. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            // For example, checkLimit(-1) throws with a message ending "but was -1".
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
