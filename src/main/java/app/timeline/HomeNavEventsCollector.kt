package app.timeline

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Each call sends its input through mapResult into mutableActionEvents.
 */
class HomeNavEventsCollector(private val viewModel: HomeViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(input: OptionalParams) {
        mapResult(viewModel, viewModel.mutableActionEvents, input)
    }
}
