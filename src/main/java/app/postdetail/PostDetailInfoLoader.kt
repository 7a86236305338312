package app.postdetail

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class PostDetailInfoLoader(
    private val viewModel: PostDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * Hands the input to mapResult with the post flow as its target, once the screen observes it
     * (the flow keeps nothing for a later observer).
     */
    override suspend fun invoke(input: OptionalParams) {
        viewModel.postFlow.subscriptionCount.first { it != 0 }
        viewModel.mapResult(viewModel.postFlow, input)
    }
}
