package app.alrilia.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.alrilia.AlriLiaViewModel

/**
 * Passes each result into mutableState through the shared mapResult step.
 */
suspend fun AlriLiaViewModel.collectState(value: OptionalParams) {
    mapResult(mutableState, value)
}
