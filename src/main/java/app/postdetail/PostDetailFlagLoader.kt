/*
 * Maps each caller input into the likes flow, first submitting the post when the input flags an
 * announcement.
 */
package app.postdetail

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.postdetails.PostDetailViewModel

class PostDetailFlagLoader(
        private val viewModel: PostDetailViewModel,
        private val postId: String
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(input: OptionalParams) {
        // Only Boolean true counts; null or anything else skips the submit.
        val isAnnouncement = (input.optionalValue == true)

        if (isAnnouncement) {
            viewModel.submitPost(postId, isAnnouncement)
        }

        viewModel.mapResult(viewModel.likesFlow, input)
    }
}
