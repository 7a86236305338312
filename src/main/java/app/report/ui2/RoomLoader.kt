package app.report.ui2

import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import app.result.OptionalParams
import app.ui.base.mapResult

/**
 * Routes a loaded report list into the view model's reports state.
 */
class RoomLoader (private val model: TemperatureCheckViewModel) {

    // Maps a loaded report list result into the view model's report state.
    suspend fun load(value: OptionalParams) {
        mapResult(model, model.events, value)
    }
}
