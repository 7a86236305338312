package app.attendance.ui

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel

/**
 * Passes each holiday result into mutableHoliday through the shared mapResult step.
 */
suspend fun ChildrenAttendancesViewModel.collectHoliday(value: OptionalParams) {
    mapResult(mutableHoliday, value)
}
