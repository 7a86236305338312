package app.sync

import app.api.ApiClient
import au.com.dortelio.domain.model.CalendarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.awaitAllCalendars(
    oldCalendars: List<CalendarModel>,
    startHour: Int,
    apiClient: ApiClient,
) {
    val list = coroutineScope {
        oldCalendars.map { calendarModel ->
            // SyncCalendarAction is the Java form of a suspend lambda (a SuspendLambda), which
            // async starts through its create.
            @Suppress("UNCHECKED_CAST")
            async(block = SyncCalendarAction(calendarModel, startHour, apiClient, null) as suspend CoroutineScope.() -> Any?)
        }.awaitAll()
    }

    // True when the result count matches the input count; with an empty input list it is true.
    emit(list.size == oldCalendars.size)
}
