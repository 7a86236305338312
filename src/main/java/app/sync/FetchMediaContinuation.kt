/*
 * Fetches feed entries for a date as a flow. fetchMedia emits a loading marker, calls
 * fetchFeedEntries through safeApiCall, and turns a successful media entity into a message result.
 * FetchMediaContinuation holds the arguments and forwards its collector to fetchMedia.
 */
package app.sync

import au.com.dortelio.entity.MediaEntity
import kotlinx.coroutines.flow.FlowCollector
import app.result.ObjectParams
import app.result.IdNameParams
import app.result.EmptyParams
import app.remote.fetchFeedEntries
import app.messageboard.toMessageModel
import app.messageboard.GetMessagesResult
import kotlin.coroutines.Continuation

/**
 * At most one board message is returned, wrapped in a single-element list; a null value gives a null
 * list.
 */
internal suspend fun FlowCollector<Any?>.fetchMedia(
    repository: DataRequests,
    centreId: String, userId: String,
    token: String, date: String
) {
    emit(EmptyParams())
    val api = repository.repository
    val r = api.safeApiCall {
        fetchFeedEntries(api, centreId, userId, token, date)
    }
    // On failure only the error name is forwarded, and the id is replaced with null.
    if (r is ObjectParams) {
        if (r.optionalValue != null) {
            // A non-null value is cast to MediaEntity, so any other type throws ClassCastException
            // here.
            val entity = (r.optionalValue as MediaEntity).toMessageModel()
            // The second GetMessagesResult argument is false in both success branches.
            emit(
                ObjectParams(
                    GetMessagesResult(
                        arrayListOf(entity), false
                    )
                )
            )
        } else emit(
            ObjectParams(
                GetMessagesResult(
                    null, false
                )
            )
        )
    } else emit(
        IdNameParams(null, r.optionalName)
    )
}

/** The block DataRequests runs as a flow (fetchMedia). */
class FetchMediaContinuation(
    private val repository: DataRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.fetchMedia(repository, centreId, userId, token, date)
    }
}
