/*
 * Passes each ApiResult it receives to mapResult along with the view model and its sortTrigger.
 */
package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import app.result.ApiResult

class AttendancesRoomCollector(private val viewModel: AttendancesViewModel) {
    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.sortTrigger, value)
    }
}
