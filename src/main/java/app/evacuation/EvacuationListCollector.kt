/*
 * Maps an evacuation list result onto the view model's events flow.
 */
package app.evacuation

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.evacuation.EvacuationViewModel

internal suspend fun EvacuationViewModel.collectEvacuationList(item: ApiResult) =
    mapResult(events, item)
