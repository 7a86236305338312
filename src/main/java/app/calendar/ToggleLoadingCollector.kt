package app.calendar

import au.com.dortelio.ui.calendar.CalendarViewModel

internal suspend fun ToggleLoadingCollector(
    model: CalendarViewModel,
    value: Boolean
) {
    // Emits the flag on the position flow, suspending until it is accepted.
    model.mutablePosition.emit(value)
}
