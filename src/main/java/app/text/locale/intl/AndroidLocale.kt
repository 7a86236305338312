package app.text.locale.intl

import java.util.Locale

/** A locale of the platform, holding its Java locale. */
class AndroidLocale(val javaLocale: Locale)
