package app.attendance.ui

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import kotlin.coroutines.Continuation

/**
 * Passes each holiday result into mutableHoliday through the shared mapResult step.
 */
suspend fun ChildrenAttendancesViewModel.collectHoliday(value: OptionalParams) {
    mapResult(mutableHoliday, value)
}

/** The onEach action of the staff signature sign-in: each result goes into mutableHoliday. */
class ChildrenAttendancesThirdCollector(
    private val viewModel: ChildrenAttendancesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectHoliday(value)
}
