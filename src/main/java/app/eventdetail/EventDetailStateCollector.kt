package app.eventdetail

import app.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.eventdetail.EventDetailViewModel

/**
 * Feeds each emitted result into the view model's eventField via mapResult.
 */
class EventDetailStateCollector(private val viewModel: EventDetailViewModel) {
    suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.eventField, value)
    }
}
