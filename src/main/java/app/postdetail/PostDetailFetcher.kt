package app.postdetail

import app.remote.QuadStringCall
import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel

class PostDetailFetcher(
        private val viewModel: PostDetailViewModel,
        private val postId: String,
        private val isAnnouncement: String,
        private val dataSource: String,
        private val centreId: String
) {
    suspend fun load() {
        // All four strings go to the call unchanged, in order: post id, announcement flag, data
        // source, centre id.
        val result = viewModel.authStore.service.execute {
                QuadStringCall(viewModel.authStore.service, postId, isAnnouncement, dataSource, centreId)
        }
        // The call result, not a caller input, is mapped into the reports flow.
        viewModel.mapResult(viewModel.reportsFlow, result)
    }
}
