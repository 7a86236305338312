/*
 * Lower-cases the text under the fourth argument's locale, so results vary by locale: Turkish, for
 * one, maps "I" to a dotless "ı".
 */
package strings;

import java.util.Locale;

/**
 * Lower-casing as Kotlin's lowercase(locale) compiles: the null checks name the locale and the
 * call, which are not used here.
 */
public final class StringCase {

    private StringCase() {
    }

    public static String lowercase(String localeName, Locale checkedLocale, String text, Locale locale, String call) {
        return text.toLowerCase(locale);
    }
}
