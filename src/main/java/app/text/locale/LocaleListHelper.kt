/*
 * Converts a wrapped locale list into Android's platform LocaleList by unwrapping each entry's
 * Java locale in list order.
 */
package app.text.locale

import android.os.LocaleList
import android.text.TextPaint
import app.text.locale.intl.AndroidLocale
import app.text.locale.intl.LocaleListWrapper

internal object LocaleListHelper {
    fun toPlatformLocaleList(localeList: LocaleListWrapper): LocaleList {
        return LocaleList(
            *localeList.localeWrappers.map { localeWrapper ->
                val platformLocale = localeWrapper.platformLocale as AndroidLocale
                // Each platformLocale must be an AndroidLocale, or the cast throws
                // ClassCastException.
                platformLocale.javaLocale
            }.toTypedArray()
        )
    }

    // This path is unreachable in this build and always throws.
    fun setTextPaintLocale(paint: TextPaint, localeList: LocaleListWrapper) {
        throw NullPointerException()
    }
}
