/*
 * Each value emitted by the staff-list request goes to mapResult with the view model's
 * uiStateFlow. The continuation argument is not stored.
 */
package app.diaryadd.ui

import app.ui.base.mapResult
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel
import kotlin.coroutines.Continuation

/** Collects the staff list loaded for a new diary entry into the screen's state. */
class StaffListCollector(
    private val viewModel: AddStaffDiaryViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.uiStateFlow, result)
}
