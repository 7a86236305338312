package app.calendar

import au.com.dortelio.ui.calendar.CalendarViewModel
import kotlin.coroutines.Continuation

/**
 * Emits each flag on the position flow, suspending until it is accepted. The unused continuation
 * is the coroutine-lambda form the view model builds it in.
 */
class ToggleLoadingCollector(
    private val model: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = model.mutablePosition.emit(value)
}
