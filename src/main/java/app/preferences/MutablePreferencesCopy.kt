package app.preferences

import java.util.Collections

internal suspend fun MutablePreferencesCopy(
    block: suspend MutablePreferences.() -> Unit,
    state: Preferences
): Preferences {
    // Copies the entries into a new mutable map, so block never writes into the original state.
    val prefs = Collections.unmodifiableMap((state as MutablePreferences).preferencesMap).toMutableMap()
    // The copy starts unmarked; mutated is false until something sets it.
    return MutablePreferences(prefs, mutated = false).apply { block() }
}
