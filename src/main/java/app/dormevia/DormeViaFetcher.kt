/*
 * Fetches the goals for a single child and publishes the progress on the view model's
 * mutableSelection. It first emits a UiState with the first flag true, then calls getChildGoals
 * inside preferences.safeApiCall, using the centre, staff and token taken from UserSession. An
 * ObjectParams result publishes its payload; every other result publishes its optionalName
 * instead.
 */
package app.dormevia

import app.result.ObjectParams
import session.UserSession
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import app.model.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DormeViaFetcher(
    private val viewModel: DormeViaViewModel,
    private val childId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.mutableSelection.emit(
            UiState(true, false, null, null, null, 30)
        )

        when (
            val result = with(UserSession) {

                viewModel.preferences.safeApiCall {
                    viewModel.preferences.getChildGoals(getCentreId(), getStaffId(), getToken(), childId)
                }
            }
        ) {

            is ObjectParams -> {

                // The payload is forwarded unchanged; no filtering is done here, unlike
                // DormeViaGoalsLoader.
                viewModel.mutableSelection.emit(
                    UiState(false, false, null, null, result.optionalValue, 15)
                )
            }

            else -> {

                // Any result that is not an ObjectParams is published with its optionalName and no
                // payload.
                viewModel.mutableSelection.emit(
                    UiState(false, false, null, result.optionalName, null, 23)
                )
            }
        }
    }
}
