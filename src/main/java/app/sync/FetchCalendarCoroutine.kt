/*
 * Fetches calendar data for a centre and date range as flow emissions: an empty marker first, then
 * either the first calendar entity mapped to a model or an id/name error pair. The class holds the
 * request arguments and, when invoked with a collector, forwards them unchanged to the extension
 * function.
 */
package app.sync

import au.com.dortelio.entity.CalendarEntity
import app.remote.QuadStringRequestFour
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toCalendarModel
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchCalendar(
    repository: NotificationRepository,
    token: String,
    centreId: String,
    fromDate: String,
    toDate: String
) {
    emit(EmptyParams())
    val service = repository.source
    // The request object is built with the service and all four strings, then invoked inside
    // execute, which returns the response checked below.
    val response = service.execute { QuadStringRequestFour(service, token, centreId, fromDate, toDate)() }

    when (response) {
        is ObjectParams -> {
            // A null or empty list emits nothing after the initial empty marker.
            if (!(response.any as Collection<*>?).isNullOrEmpty()) {
                // Only the first entity is mapped and emitted; any further entries are ignored.
                val calendar = (response.any as List<CalendarEntity>)[0]
                emit(ObjectParams(calendar.toCalendarModel()))
            }
        }
        else -> emit(IdNameParams(response.cachedId, response.cachedName))
    }
}

/** The block NotificationRepository runs as a flow (fetchCalendar). */
class FetchCalendarCoroutine(
    private val repository: NotificationRepository,
    private val token: String,
    private val centreId: String,
    private val fromDate: String,
    private val toDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchCalendar(repository, token, centreId, fromDate, toDate)
    }
}
