/*
 * Wraps mapResult as a suspend function so that each emitted login result updates LoginViewModel's
 * mutableState; the Continuation argument is accepted and ignored.
 */
package app.ui.fragment

import app.ui.base.mapResult
import au.com.dortelio.ui.login.LoginViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the login request: each result goes through mapResult into the view
 * model's state flow, which LoginFragment observes.
 */
class LoginResultHandler(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.mutableState, value)
    }
}
