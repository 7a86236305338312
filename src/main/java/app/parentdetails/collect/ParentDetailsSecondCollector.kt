package app.parentdetails.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel

/**
 * Passes each save result into mutableSaveState through the shared mapResult step.
 */
suspend fun ParentDetailsViewModel.collectSaveState(value: OptionalParams) {
    mapResult(mutableSaveState, value)
}
