/*
 * Splits at every occurrence of any delimiter, case-sensitive and with no limit; at each position
 * the first matching delimiter in the array is used.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text at any of the given delimiters.
 */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
