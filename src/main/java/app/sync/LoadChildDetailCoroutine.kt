/*
 * Loads one child's daily stats for a center, room and date as a flow body. run emits EmptyParams,
 * then calls getChildDailyStats on the repository's source through safeApiCall with the center,
 * room, date, child and parent ids. An ObjectParams result holding a ChildDetailEntity is mapped
 * with EntityMapper and emitted; any other result becomes IdNameParams with its id and name.
 * invoke just delegates to run.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.ChildDetailEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Coroutine flow: fetch child details.
 */
class LoadChildDetailCoroutine(
    private val repository: NotificationRepository,
    private val centerId: String,
    private val roomId: String,
    private val date: String,
    private val childId: String,
    private val parentId: String,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: NotificationRepository,
        centerId: String,
        roomId: String,
        date: String,
        childId: String,
        parentId: String,
        continuation: Continuation<*>?,
    ) : this(repository, centerId, roomId, date, childId, parentId)

    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val api = repository.source
        when (val result = api.safeApiCall { api.getChildDailyStats(centerId, roomId, date, childId, parentId) }) {
            is ObjectParams -> {
                // The value is cast to a single entity, not a list; a null value passes through as
                // ObjectParams(null).
                val entity = result.optionalValue as ChildDetailEntity?
                val model = entity?.let { EntityMapper.toChildDetail(it) }
                collector.emit(ObjectParams(model))
            }
            else -> collector.emit(IdNameParams(result.id, result.name))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
