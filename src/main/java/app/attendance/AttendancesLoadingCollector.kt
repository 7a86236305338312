/*
 * Passes each ApiResult to mapResult with the view model and pageTrigger, the same flow the data
 * collector uses.
 */
package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import app.result.ApiResult

class AttendancesLoadingCollector(private val viewModel: AttendancesViewModel) {
    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.pageTrigger, value)
    }
}
