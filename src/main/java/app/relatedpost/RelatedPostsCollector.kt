package app.relatedpost

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel
import kotlin.coroutines.Continuation

class RelatedPostsCollector(
    private val viewModel: RelatedPostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(it: OptionalParams) {
    // Sends the result into mutableEvents, the flow its observers read.
    mapResult(
        viewModel,
        viewModel.mutableEvents,
        it
    )
    }
}
