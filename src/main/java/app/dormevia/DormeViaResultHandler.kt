/*
 * Maps each OptionalParams variant onto a UiState emitted on the view model's mutableTags.
 * EmptyParams gives a state with the first flag true, IdNameParams carries its id and name, and
 * ObjectParams carries its value. The when lists only these three cases, so any other subtype, if
 * one exists, emits nothing.
 */
package app.dormevia

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import app.model.UiState

class DormeViaResultHandler(
    private val viewModel: DormeViaViewModel
) {

    suspend operator fun invoke(result: OptionalParams) {

        when (result) {
            is EmptyParams -> {

                viewModel.mutableTags.emit(
                    UiState(true, false, null, null, null, 30)
                )
            }

            is IdNameParams -> {

                viewModel.mutableTags.emit(
                    UiState(false, false, result.optionalId, result.optionalName, null, 19)
                )
            }

            is ObjectParams -> {

                viewModel.mutableTags.emit(
                    UiState(false, false, null, null, result.optionalValue, 15)
                )
            }
        }
    }
}
