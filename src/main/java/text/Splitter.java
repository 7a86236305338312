/*
 * Splits at every occurrence of any delimiter: "a,b;c" with "," and ";" gives [a, b, c], and
 * "a,,b" keeps an empty middle piece.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splits text at any of the given delimiters.
 */
public final class Splitter {
    private Splitter() {
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
