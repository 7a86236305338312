/*
 * Implements suspend (Any?) -> Unit. The cast in invoke accepts only a non-null OptionalParams;
 * anything else throws.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadL

/** Hands each result of a poll vote on to the post view model's voteResult flow. */
class VotePostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadL(value as OptionalParams)
    }
}
