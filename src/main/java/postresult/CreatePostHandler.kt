/*
 * Implements a suspend (Any?) -> Unit. invoke casts each value to OptionalParams, so a null or any
 * other type makes the cast throw.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadJ

/** Hands each result of a new post on to the post view model's createResult flow. */
class CreatePostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadJ(value as OptionalParams)
    }
}
