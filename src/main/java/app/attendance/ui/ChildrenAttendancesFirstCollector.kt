/*
 * Feeds each OptionalParams result into the view model's mutableAbsent state through the shared
 * mapResult step.
 */
package app.attendance.ui

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel

suspend fun ChildrenAttendancesViewModel.collectAbsent(value: OptionalParams) {
    mapResult(mutableAbsent, value)
}
