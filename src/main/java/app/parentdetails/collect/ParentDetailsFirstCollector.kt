package app.parentdetails.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel

/**
 * Passes each details result into mutableDetails through the shared mapResult step.
 */
suspend fun ParentDetailsViewModel.collectDetails(value: OptionalParams) {
    mapResult(mutableDetails, value)
}
