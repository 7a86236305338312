/*
 * Wraps one request-access submission as a suspend block. Invoking it builds a RequestAccessLoader
 * for the stored view model and email, then suspends until that loader's load returns.
 */
package app.requestaccess

import au.com.dortelio.ui.requestaccess.RequestAccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the submit button launches in the view model's scope: RequestAccessLoader's load for
 * the trimmed email.
 */
class RequestAccessCoroutine(
    private val viewModel: RequestAccessViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RequestAccessLoader(viewModel, email).load()
    }
}
