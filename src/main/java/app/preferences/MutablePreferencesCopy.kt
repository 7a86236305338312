package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun MutablePreferencesCopy(
    block: suspend MutablePreferences.() -> Unit,
    state: Preferences
): Preferences {
    // Copies the entries into a new mutable preferences, so block never writes into the original
    // state; the copy starts unfrozen, so block may set values in it.
    return state.toMutablePreferences().apply { block() }
}
