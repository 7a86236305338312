package app.calendar

import au.com.dortelio.ui.calendar.CalendarViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Maps each event list result into the filter state. The unused continuation is the
 * coroutine-lambda form the view model builds it in.
 */
class CalendarEventsSuspend(model: CalendarViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableFilterState)
