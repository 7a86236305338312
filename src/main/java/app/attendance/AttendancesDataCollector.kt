/*
 * Passes each ApiResult it receives to mapResult along with the view model and its pageTrigger
 * flow.
 */
package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import app.result.ApiResult

class AttendancesDataCollector(private val viewModel: AttendancesViewModel) {
    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.pageTrigger, value)
    }
}
