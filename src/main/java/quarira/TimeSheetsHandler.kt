/*
 * Every value passes unchanged to mapResult with mutableSheets, and the handler keeps no state
 * between values.
 */
package quarira

import app.ui.base.mapResult
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsViewModel
import kotlin.coroutines.Continuation

/** The onEach action of the staff time sheets load: each result goes into the view model's sheets. */
class TimeSheetsHandler(
    private val viewModel: StaffTimeSheetsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = mapResult(viewModel, viewModel.mutableSheets, result)
}
