package app.evacuation

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.evacuation.EvacuationViewModel

/**
 * Feeds evacuation status results into uiState; list results go to events instead.
 */
internal suspend fun EvacuationViewModel.collectEvacuationStatus(item: ApiResult) =
    mapResult(uiState, item)
