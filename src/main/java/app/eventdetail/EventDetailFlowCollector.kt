package app.eventdetail

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.eventdetail.EventDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Feeds each emitted result into the view model's uiState via mapResult.
 */
class EventDetailFlowCollector(private val viewModel: EventDetailViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.uiState, value)
    }
}
