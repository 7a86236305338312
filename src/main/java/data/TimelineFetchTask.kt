/*
 * Serves as the flow body for one timeline page: a loading EmptyParams first, then one result.
 * isCollage picks the endpoint, and only the non-collage call receives filter. Failures are
 * reduced to their id and name, so no other detail of the error result is passed on.
 */
package data

import app.mapper.toMedia
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.ReportRepository
import au.com.dortelio.entity.MediaEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * The block the home screen runs for one page of the timeline: emits EmptyParams, then the page's
 * posts, or the error's id and name. The collage page is not filtered.
 */
class TimelineFetchTask(
    private val isCollage: Boolean,
    private val repository: ReportRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val filter: String,
    private val limit: Int,
    private val skip: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        // The repository's source makes the request and also wraps it in safeApiCall.
        val source = repository.source
        val result = if (isCollage) {
            source.safeApiCall { source.getCollage(userId, token, centreId, limit, skip) }
        } else {
            source.safeApiCall { source.getFilteredTimeline(userId, token, centreId, filter, limit, skip) }
        }
        // Anything other than ObjectParams counts as a failure and ends the body after one
        // IdNameParams.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }
        // The filtered timeline comes back as a raw body, the collage as parsed entities.
        @Suppress("UNCHECKED_CAST")
        val entities = when (val value = result.optionalValue) {
            is ResponseBody -> Gson().fromJson<List<MediaEntity>>(value.string(), object : TypeToken<ArrayList<MediaEntity>>() {}.type)
            else -> value as List<MediaEntity>?
        }
        // A null payload or a JSON null body emits ObjectParams(null), not an empty list. string()
        // consumes the body, and a new default Gson, not the app's configured one, parses it.
        collector.emit(ObjectParams(entities?.map { it.toMedia() }))
    }
}
