/*
 * Feeds each OptionalParams result into the view model's mutablePresent state through the shared
 * mapResult step.
 */
package app.attendance.ui

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel

suspend fun ChildrenAttendancesViewModel.collectPresent(value: OptionalParams) {
    mapResult(mutablePresent, value)
}
