package app.dailyinfo2

import app.model.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel

/**
 * Maps the result into the state flow, kept separate from the events flow.
 */
suspend fun loadDailyInfo(item: OptionalParams, viewModel: DailyInfoDetailViewModel) {
    var flow = viewModel.mutableState
    viewModel.mapResult(flow, item)
}
