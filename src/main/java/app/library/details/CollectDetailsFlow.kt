package app.library.details

import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import app.ui.base.mapResult
import kotlinx.coroutines.flow.FlowCollector
import app.result.OptionalParams

/**
 * Forwards each emitted result into the view model's UI state through the shared mapResult helper.
 */
class CollectDetailsFlow(private val viewModel: LibraryDetailsViewModel) : FlowCollector<OptionalParams> {
    override suspend fun emit(value: OptionalParams) {
        mapResult(viewModel, viewModel.uiStateMutable, value)
    }
}
