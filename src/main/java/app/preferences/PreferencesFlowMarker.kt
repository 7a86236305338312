package app.preferences

/**
 * Applies fn, then flags the result as mutated; the cast fails if fn returns another Preferences
 * type.
 */
internal suspend fun PreferencesFlowMarker(
    fn: suspend (Preferences) -> Preferences,
    state: Preferences
): Preferences = fn(state).also {
    (it as MutablePreferences).mutated.set(true)
}
