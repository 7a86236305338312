/*
 * A suspend (Any?) -> Unit. Every value must be an OptionalParams; a null or any other type makes
 * the cast in invoke throw.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadN

/** Hands each result of a post deletion on to the post view model's deleteResult flow. */
class DeletePostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadN(value as OptionalParams)
    }
}
