package app.report.ui2

import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import app.result.OptionalParams
import app.ui.base.ResultStateViewModel

/**
 * Routes the outcome of a temperature update into the view model's update state.
 */
class HeatingCheckLoader (private val model: TemperatureCheckViewModel) {

    // Maps the result of a temperature update into the view model's update state.
    suspend fun load(value: OptionalParams) {
        ResultStateViewModel.mapResult(model, model.updateState, value)
    }
}
