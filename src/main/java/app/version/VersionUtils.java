/*
 * A static codename check in which a release build never counts as a preview.
 */
package app.version;

import java.util.Locale;

/**
 * Pre-release platform checks, as androidx BuildCompat makes them from the build's codename.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** Whether the codename is a preview at or after the given one ("REL" is a release build). */
    public static boolean isAtLeastCodename(String minimum, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        // Both strings are uppercased and compared in string order. "UpsideDownCake" against "T"
        // starts with 'U', which comes after 'T', so the result is true. Neither argument may be
        // null.
        return codename.toUpperCase(Locale.ROOT).compareTo(minimum.toUpperCase(Locale.ROOT)) >= 0;
    }
}
