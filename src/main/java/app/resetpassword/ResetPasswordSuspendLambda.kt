package app.resetpassword

import app.ui.base.mapResult

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.resetpassword.ResetPasswordViewModel

/**
 * Hands each result of the reset request to the view model, which records it in
 * stateFlow for the screen to observe.
 */
class ResetPasswordSuspendLambda(
    private val viewModel: ResetPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(
            this@ResetPasswordSuspendLambda.viewModel,
            this@ResetPasswordSuspendLambda.viewModel.stateFlow,
            value,
        )
    }
}
