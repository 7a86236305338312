package app.text.locale.intl

/** An ordered list of locales, the preferred one first. */
class LocaleListWrapper(val localeWrappers: List<LocaleWrapper>)

/** One locale of a LocaleListWrapper, with the platform's locale behind it. */
class LocaleWrapper(val platformLocale: Any)
