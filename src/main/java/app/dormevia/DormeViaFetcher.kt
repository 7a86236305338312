package app.dormevia

import app.result.ObjectParams
import session.UserSession
import au.com.dortelio.ui.dormevia.DormeViaViewModel

class DormeViaFetcher(
    private val viewModel: DormeViaViewModel,
    private val childId: String,
) {

    suspend operator fun invoke() {

        // The enabled flag is emitted before the fetch, giving observers a loading state on
        // mutableSelection.
        viewModel.mutableSelection.emit(
            aniline.UiState(
                isEnabled = true
            )
        )

        when (
            val result = with(UserSession) {

                viewModel.preferences.apiService.fetchGarnoTo(
                    token = getToken(),
                    childId = childId,
                    centreId = getCentreId(),
                    staffId = getStaffId()
                )
            }
        ) {

            is ObjectParams -> {

                // The payload is forwarded unchanged; no filtering is done here, unlike
                // DormeViaGoalsLoader.
                viewModel.mutableSelection.emit(
                    aniline.UiState(
                        payload = result.optionalValue
                    )
                )
            }

            else -> {

                // Any result other than ObjectParams ends with its name as the label, so the
                // loading state is always replaced.
                viewModel.mutableSelection.emit(
                    aniline.UiState(
                        label = result.optionalName
                    )
                )
            }
        }
    }
}
