package app.ui.forgotpassword

import au.com.dortelio.ui.forgotpassword.ForgotViewModel
import app.ui.base.mapResult
import app.model.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgotViewModel.forgotSubmitCoroutine(
	email: String,
): Unit = mutableResult.run {
	// The enabled state is emitted before the request, so it is in place while the reset call
	// runs.
	emit(UiState(true))
	// The forgot-password result is mapped into the same result flow.
	mapResult(this@forgotSubmitCoroutine, this, repository.forgotPassword(email))
}

/**
 * The block ForgotPasswordFragment launches in the view model's scope for the checked email.
 */
class ForgotSubmitCoroutine(
	private val viewModel: ForgotViewModel,
	private val email: String,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.forgotSubmitCoroutine(email)
	}
}
