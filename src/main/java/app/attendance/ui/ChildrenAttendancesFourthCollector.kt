/*
 * Feeds each OptionalParams result into the view model's mutableLate state through the shared
 * mapResult step.
 */
package app.attendance.ui

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel

suspend fun ChildrenAttendancesViewModel.collectLate(value: OptionalParams) {
    mapResult(mutableLate, value)
}
