/*
 * Passes one fetch result, with the mutable selected-date state, to mapResult.
 */
package app.calendar

import au.com.dortelio.ui.calendar.CalendarViewModel
import app.ui.base.mapResult

internal suspend fun SelectedDateResultCollector(
    model: CalendarViewModel,
    result: Any?
) {
    model.mapResult(model.mutableSelectedDate, result)
}
