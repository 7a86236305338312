package app.schooling

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.schoolingonline.SchoolingViewModel

/**
 * Suspends until mapResult returns, using the model's own mutableState.
 */
suspend fun loadFromData(model: SchoolingViewModel, event: OptionalParams) {
    mapResult(model, model.mutableState, event)
}
