package app.calendar

import app.result.OptionalParams
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.ui.calendar.CalendarViewModel
import app.ui.base.mapResult

internal suspend fun CalendarEventsSuspend(
    model: CalendarViewModel,
    result: OptionalParams
) {
    // Maps the event list result into the filter state.
    model.mapResult(model.mutableFilterState, result)
}
