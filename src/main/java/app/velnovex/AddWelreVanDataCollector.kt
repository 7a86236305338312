package app.velnovex

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.velnovex.add.AddWelreVanViewModel

/**
 * Targets eventChannel as well, so both collectors write to one place.
 */
class AddWelreVanDataCollector(private val viewModel: AddWelreVanViewModel) {
    suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.eventChannel, value)
    }
}
