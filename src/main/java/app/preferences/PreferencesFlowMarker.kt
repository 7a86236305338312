package app.preferences

import androidx.datastore.preferences.core.Preferences

/**
 * Applies fn, then freezes the result (toPreferences gives its frozen copy), so it can no longer
 * be changed once stored.
 */
internal suspend fun PreferencesFlowMarker(
    fn: suspend (Preferences) -> Preferences,
    state: Preferences
): Preferences = fn(state).toPreferences()
