/*
 * Publishes evacuation status results into uiState through mapResult, and
 * EvacuationStatusCollector adapts an untyped item to that call.
 */
package app.evacuation

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.evacuation.EvacuationViewModel
import kotlin.coroutines.Continuation

internal suspend fun EvacuationViewModel.collectEvacuationStatus(item: ApiResult) =
    mapResult(uiState, item)

/** Runs collectEvacuationStatus for each result of the evacuation status request. */
class EvacuationStatusCollector(
    private val viewModel: EvacuationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        // Any item that is not an ApiResult, null included, makes this cast throw before mapResult
        // runs.
        viewModel.collectEvacuationStatus(item as ApiResult)
    }
}
