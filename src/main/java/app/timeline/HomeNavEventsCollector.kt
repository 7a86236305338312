package app.timeline

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.home.HomeViewModel
import kotlinx.coroutines.flow.first

/**
 * Each call sends its input through mapResult into mutableActionEvents, once the timeline observes
 * them: they keep nothing for a later observer.
 */
class HomeNavEventsCollector(private val viewModel: HomeViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(input: OptionalParams) {
        viewModel.mutableActionEvents.subscriptionCount.first { it != 0 }
        mapResult(viewModel, viewModel.mutableActionEvents, input)
    }
}
