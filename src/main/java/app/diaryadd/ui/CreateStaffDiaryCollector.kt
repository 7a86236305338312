/*
 * Each value emitted by the save request is handed to mapResult with the view model's event
 * channel. The continuation argument is accepted but never stored.
 */
package app.diaryadd.ui

import app.ui.base.mapResult
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryViewModel
import kotlin.coroutines.Continuation

/** Collects the result of saving a diary entry into the screen's one-off events. */
class CreateStaffDiaryCollector(
    private val viewModel: AddStaffDiaryViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.eventChannel, result)
}
