/*
 * Serves as a suspend (Any?) -> Unit. invoke casts every value to OptionalParams, and a null or a
 * value of another type throws at that cast.
 */
package postresult

import app.result.OptionalParams
import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation
import postview.tasks.PostViewLoadR

/** Hands each result of a post report on to the post view model's reportResult flow. */
class ReportPostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.PostViewLoadR(value as OptionalParams)
    }
}
