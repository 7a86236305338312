package app.garnoto

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.garnoto.goals.GarnoToViewModel

/**
 * Forwards each emitted value into mutableState through the shared collectImpl.
 */
internal suspend fun GarnoToViewModel.collectGarnoTo(value: OptionalParams) {
    collectImpl(mutableState, value)
}
