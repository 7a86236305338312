package app.report.ui2

import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import app.sync.temperatureReportCoroutine
import app.ui.base.mapResult
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import session.UserSession

/**
 * Routes the outcome of a temperature update into the view model's update state.
 */
class HeatingCheckLoader (private val model: TemperatureCheckViewModel) {

    // Maps the result of a temperature update into the view model's update state.
    suspend fun load(value: Any?) {
        mapResult(model, model.state, value)
    }
}

/**
 * Records the child's temperature at the given time for the session's staff member and centre,
 * on the IO dispatcher; the outcome goes to the update state.
 */
fun TemperatureCheckViewModel.updateReportItem(time: String, model: ReportModel) {
    val flow = ApiCallFlow<Any> {
        temperatureReportCoroutine(
            this, reportRepository, UserSession.getStaffId(), UserSession.getStaffName(),
            UserSession.getCentreId(), UserSession.getCentreName(), UserSession.getToken(), model, time
        )
    }
    j3_2.u(j3_2.w(j3_2.q(flow, DispatcherHolder.io), HeatingCheckLoader(this)::load), e_2.G(this))
}
