/*
 * Acts as a suspend function that hands each OptionalParams result, together with the staff
 * profile view model and its mutableUiState, to mapResult.
 */
package app.staff

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.staffprofile.StaffProfileViewModel
import kotlin.coroutines.Continuation

class StaffProfileCollector(
    private val viewModel: StaffProfileViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(it: OptionalParams) {
        // Sends the result into mutableUiState, the state its observers read.
        mapResult(
            viewModel,
            viewModel.mutableUiState,
            it
        )
    }
}
