package app.calvotor.details

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.ui.base.mapResult
import result.OptionalParams

// Publishes each group-items result into the view model's loading state.
class CalvoTorGroupCollector(private val viewModel: CalvoTorDetailsViewModel) {
    /**
     * Group results go to mutableLoadingState, so loading observers receive them.
     */
    suspend operator fun invoke(value: OptionalParams<*>) =
        mapResult(viewModel, viewModel.mutableLoadingState, value)
}
