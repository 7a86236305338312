package app.postdetail

import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel
import kotlinx.coroutines.CoroutineScope

class PostDetailFetcher(
        private val viewModel: PostDetailViewModel,
        private val postId: String,
        private val userId: String,
        private val token: String,
        private val centreId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The post's related post, whose id the screen keeps on its right arrow.
        val result = viewModel.authStore.service.execute {
                viewModel.authStore.service.getRelatedMediaPosts(centreId, userId, token, postId)
        }
        // The call result, not a caller input, is mapped into the reports flow.
        viewModel.mapResult(viewModel.reportsFlow, result)
    }
}
