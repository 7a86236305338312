package app.relatedpost

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel

suspend fun RelatedPostsCollector(viewModel: RelatedPostViewModel, it: OptionalParams) {
    // Sends the result into BUNDLE_SHARED, the state its observers read.
    mapResult(
        viewModel,
        viewModel.BUNDLE_SHARED,
        it
    )
}
