package app.calendar

import app.result.OptionalParams
import au.com.dortelio.ui.calendar.CalendarViewModel
import app.ui.base.mapResult

internal suspend fun SelectedDateResultCollector(
    model: CalendarViewModel,
    result: OptionalParams
) {
    // Routes any result into the selected-date state.
    model.mapResult(model.mutableSelectedDate, result)
}
