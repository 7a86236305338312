package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import app.result.ApiResult
import kotlin.coroutines.Continuation

/**
 * Forwards each ApiResult of a room change into selectionTrigger, the flow the sign-in senders
 * feed, whose observer reloads the list.
 */
class AttendancesErrorCollector(
    private val viewModel: AttendancesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ApiResult) -> Unit {
    override suspend fun invoke(value: ApiResult) = invokeSuspend(value)

    suspend fun invokeSuspend(value: ApiResult) {
      mapResult(viewModel, viewModel.selectionTrigger, value)
    }
}
