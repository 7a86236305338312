package app.ui.forgotpassword

import au.com.dortelio.ui.forgotpassword.ForgotViewModel
import app.ui.base.mapResult
import state.UiState

suspend fun ForgotViewModel.forgotSubmitCoroutine(
	email: String,
): Unit = uiState.run {
	// The enabled state is emitted before the request, so it is in place while the reset call
	// runs.
	emit(value = UiState(isEnabled = true))
	// The forgot-password result is mapped into the same uiState.
	mapResult(liveData = this, input = repository.forgotPassword(email = email))
}
