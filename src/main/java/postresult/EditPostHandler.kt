/*
 * Implements suspend (Any?) -> Unit. invoke casts each value to OptionalParams first, and a null
 * or differently typed value throws there.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadP

/** Hands each result of a post edit on to the post view model's editResult flow. */
class EditPostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadP(value as OptionalParams)
    }
}
