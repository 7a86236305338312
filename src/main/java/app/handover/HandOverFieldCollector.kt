package app.handover

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.handover.HandOverViewModel

/**
 * Forwards each collected value into the view model's mutableState through mapResult.
 */
class HandOverFieldCollector(
    private val viewModel: HandOverViewModel
) {
    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableState, value)
    }
}
