/*
 * Fetches calendar entries for a staff member and centre over a from–to range and streams the
 * outcome to a flow collector. calendarFetch emits EmptyParams and reads the raw response body as
 * text. It parses that text with Gson into CalendarEntity items and emits the mapped calendar
 * models in ObjectParams. CalendarFetchContinuation holds the arguments and passes them to
 * calendarFetch when invoked with the collector.
 */
package app.sync

import app.remote.fiveStringCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.entity.CalendarEntity
import app.mapper.toCalendarModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun ReportRepository.calendarFetch(
    staffId: String,
    centreId: String,
    from: String,
    to: String,
    request_time: String,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = source.v { fiveStringCoroutine(source, staffId, centreId, from, to, request_time) }) {
        is ObjectParams -> {
            // string() reads the whole body into memory; a null body gives null data.
            val data = (result.optionalValue as ResponseBody?)?.string()

            // An empty or missing body is reported as invalid_user rather than as an empty list.
            if (!data.isNullOrEmpty()) {
                // Unparseable JSON becomes an empty list, so a malformed body still emits a
                // successful ObjectParams with no entries.
                val entities = try {
                    Gson().fromJson<List<CalendarEntity>?>(data, CalendarListType().type)
                }
                catch (e: Exception) { mutableListOf() }

                val r = entities?.map { it.toCalendarModel() }

                collector.emit(ObjectParams(r))
            }
            else collector.emit(IdNameParams(StringResources.invalid_user))
        }
        else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
    }
}

/** The block ReportRepository runs as a flow (calendarFetch). */
class CalendarFetchContinuation(
    private val receiver: ReportRepository,
    private val staffId: String,
    private val centreId: String,
    private val from: String,
    private val to: String,
    private val request_time: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult>) {
        receiver.calendarFetch(staffId, centreId, from, to, request_time, collector)
    }
}
