package app.dormevia

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.ui.dormevia.DormeViaViewModel

class DormeViaResultHandler(
    private val viewModel: DormeViaViewModel
) {

    /**
     * Maps each result kind to one UiState emission on mutableTags: empty to the enabled flag,
     * id/name to code and label, object to payload.
     */
    suspend operator fun invoke(result: OptionalParams) {

        when (result) {
            is EmptyParams -> {

                viewModel.mutableTags.emit(
                    aniline.UiState(
                        isEnabled = true
                    )
                )
            }

            is IdNameParams -> {

                viewModel.mutableTags.emit(
                    aniline.UiState(
                        code = result.optionalId,
                        label = result.optionalName
                    )
                )
            }

            is ObjectParams -> {

                viewModel.mutableTags.emit(
                    aniline.UiState(
                        payload = result.optionalValue
                    )
                )
            }
        }
    }
}
