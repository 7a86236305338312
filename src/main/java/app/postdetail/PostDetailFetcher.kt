package app.postdetail

import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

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
        // The call result, not a caller input, is mapped into the reports flow, once the screen
        // observes it: the flow keeps nothing for a later observer, and an answer that came back
        // while the screen was still being created was lost.
        viewModel.reportsFlow.subscriptionCount.first { it != 0 }
        viewModel.mapResult(viewModel.reportsFlow, result)
    }
}
