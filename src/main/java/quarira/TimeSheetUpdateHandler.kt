/*
 * Each flow value, success or failure, goes to mapResult with mutableLoading, so the update's
 * outcome reaches the screen only through that flow.
 */
package quarira

import app.ui.base.mapResult
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of a time sheet's sign-in or sign-out update: each result goes into the view
 * model's loading flow, whose true value reloads the list.
 */
class TimeSheetUpdateHandler(
    private val viewModel: StaffTimeSheetsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = mapResult(viewModel, viewModel.mutableLoading, result)
}
