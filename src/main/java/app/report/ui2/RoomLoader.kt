package app.report.ui2

import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import app.sync.DataRequests
import app.ui.base.mapResult
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import session.UserSession

/**
 * Routes a loaded report list into the view model's reports state.
 */
class RoomLoader (private val model: TemperatureCheckViewModel) {

    // Maps a loaded report list result into the view model's report state.
    suspend fun load(value: Any?) {
        mapResult(model, model.events, value)
    }
}

/**
 * Loads the children attending on the date in the room ("-" for every room), in the view model's
 * scope, into its reports state.
 */
fun TemperatureCheckViewModel.load(date: String, roomId: String) {
    j3_2.u(
        j3_2.w(
            DataRequests.requestDailyRecord(
                userRepository, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(),
                false, false, date, roomId, "-", true, 0
            ),
            RoomLoader(this)::load
        ),
        e_2.G(this)
    )
}
