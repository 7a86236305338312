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
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(
            this@ResetPasswordSuspendLambda.viewModel,
            this@ResetPasswordSuspendLambda.viewModel.stateFlow,
            value,
        )
    }
}
