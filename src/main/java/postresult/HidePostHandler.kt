/*
 * Works as a suspend (Any?) -> Unit. invoke requires an OptionalParams; anything else, null
 * included, fails at the cast.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadT

/** Hands each result of hiding a post on to the post view model's hideResult flow. */
class HidePostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadT(value as OptionalParams)
    }
}
