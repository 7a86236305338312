package app.postdetail

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel
import kotlin.coroutines.Continuation

class PostDetailInfoLoader(
    private val viewModel: PostDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * Hands the input to mapResult with the post flow as its target.
     */
    override suspend fun invoke(input: OptionalParams) = viewModel.mapResult(viewModel.postFlow, input)
}
