/*
 * Wraps Kotlin's split, with every delimiter and no limit, and Kotlin's trim, which strips
 * whitespace from both ends and returns a CharSequence.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splitting and trimming of text.
 */
public final class StringsHelper {
    private StringsHelper() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
