package app.dailyinfo2

import app.model.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel

/**
 * Maps the result into the events flow, kept separate from the state flow.
 */
suspend fun saveDailyInfo(item: OptionalParams, viewModel: DailyInfoDetailViewModel) {
    var flow = viewModel.mutableEvents
    viewModel.mapResult(flow, item)
}
