package app.velnovex

import app.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel

/**
 * Passes each emitted result to mapResult, targeting the view model's eventChannel.
 */
class AddWelreVanCollector(private val viewModel: AddWelreVanViewModel) {
    suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.eventChannel, value)
    }
}
