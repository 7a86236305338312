package app.postdetail

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel

class PostDetailInfoLoader(private val viewModel: PostDetailViewModel) {
    /**
     * Hands the input to mapResult with the post flow as its target.
     */
    suspend fun load(input: OptionalParams) = viewModel.mapResult(viewModel.postFlow, input)
}
