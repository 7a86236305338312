package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import app.result.ApiResult

/**
 * Forwards each ApiResult into refreshTrigger, not into a dedicated error flow.
 */
class AttendancesErrorCollector(private val viewModel: AttendancesViewModel) {
    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.refreshTrigger, value)
    }
}
