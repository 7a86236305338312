package app.relatedpost

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class RelatedPostsCollector(
    private val viewModel: RelatedPostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(it: OptionalParams) {
    // Sends the result into mutableEvents, the flow its observers read, once the screen observes
    // it: the flow keeps nothing for a later observer.
    viewModel.mutableEvents.subscriptionCount.first { count -> count != 0 }
    mapResult(
        viewModel,
        viewModel.mutableEvents,
        it
    )
    }
}
