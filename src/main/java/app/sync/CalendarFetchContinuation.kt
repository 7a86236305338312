package app.sync

import app.remote.fiveStringCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.entity.CalendarEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, fetches calendar entries for the from–to range, then emits mapped
 * entries or an error.
 */
internal suspend fun ReportRepository.calendarFetch(
    staffId: String,
    centreId: String,
    from: String,
    to: String,
    request_time: String,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = client.api.v { fiveStringCoroutine(client.api, staffId, centreId, from, to, request_time) }) {
        is ObjectParams -> {
            val data = result.c?.string()

            // A null or empty body is reported as an invalid user, not as an empty calendar.
            if (!data.isNullOrEmpty()) {
                // Unparseable JSON yields an empty list, so a malformed body reports success with
                // no entries.
                val entities = try {
                    Gson().fromJson<List<CalendarEntity>?>(data, CalendarListType().type)
                }
                catch (e: Exception) { mutableListOf() }

                val r = entities?.map { it.domain() }

                collector.emit(ObjectParams(r))
            }
            else collector.emit(IdNameParams(StringResources.invalid_user))
        }
        else -> collector.emit(IdNameParams(result.a, result.b))
    }
}
