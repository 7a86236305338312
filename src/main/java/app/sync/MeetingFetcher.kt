package app.sync

import app.mapper.toMeetingModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.MeetingEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Fetch the meeting list and map each entry to its model.
class MeetingFetcher(
    private val repository: ChatRepository,
    private val centreId: String,
    private val token: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = fetch(collector)

    suspend fun fetch(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        // The view model passes the user id, the centre id and the token, in that order.
        val api = repository.source
        val result = api.safeApiCall { api.getVelnoVex(token, centreId, date) }
        // On a non-object reply only the id and name are emitted, and no models are mapped.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }

        // A null list is passed on as null, not as an empty list, so collectors must handle both.
        @Suppress("UNCHECKED_CAST")
        val newModels = (result.optionalValue as List<MeetingEntity>?)
            ?.map { it.toMeetingModel() }
        collector.emit(ObjectParams(newModels))
    }
}
