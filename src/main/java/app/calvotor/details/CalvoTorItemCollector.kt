package app.calvotor.details

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

// Publishes each sleep-check result into the view model's error state.
class CalvoTorItemCollector(
    private val viewModel: CalvoTorDetailsViewModel
) : suspend (OptionalParams) -> Unit {

    /**
     * Sleep-check results go to mutableErrorState, so error observers receive them.
     */
    override suspend fun invoke(value: OptionalParams) =
        mapResult(viewModel, viewModel.mutableErrorState, value)
}
