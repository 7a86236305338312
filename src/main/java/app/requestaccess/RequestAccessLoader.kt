/*
 * Emits OptionalParams(true) on the view model's state flow before the access request for the
 * given email, then hands the request result to collectState on that same flow.
 */
package app.requestaccess

import app.model.OptionalParams
import app.ui.base.collectState
import au.com.dortelio.ui.requestaccess.RequestAccessViewModel

class RequestAccessLoader(
    private val viewModel: RequestAccessViewModel,
    private val email: String
) {

    suspend fun load() {
        viewModel.stateFlow.emit(
            OptionalParams(true)
        )
        val params = viewModel.accessRepository.requestAccess(email)
        collectState(viewModel, viewModel.stateFlow, params)
    }
}
