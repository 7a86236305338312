package app.report.ui2

import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import app.result.OptionalParams
import app.ui.base.mapResult

/**
 * Routes the outcome of a temperature update into the view model's update state.
 */
class HeatingCheckLoader (private val model: TemperatureCheckViewModel) {

    // Maps the result of a temperature update into the view model's update state.
    suspend fun load(value: OptionalParams) {
        mapResult(model, model.state, value)
    }
}
