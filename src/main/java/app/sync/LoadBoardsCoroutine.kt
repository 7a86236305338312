/*
 * Loads boards for a center, room and date range as a flow body. run emits EmptyParams first, then
 * calls getBoards on the repository's source through safeApiCall. An ObjectParams result is mapped
 * board by board with EntityMapper and re-emitted; any other result is emitted as IdNameParams
 * with its id and name. The fields are fixed at construction, and invoke only delegates to run.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BoardEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Coroutine flow: fetch boards.
 */
class LoadBoardsCoroutine(
    private val repository: NotificationRepository,
    private val centerId: String,
    private val roomId: String,
    private val startDate: String,
    private val endDate: String,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: NotificationRepository,
        centerId: String,
        roomId: String,
        startDate: String,
        endDate: String,
        continuation: Continuation<*>?,
    ) : this(repository, centerId, roomId, startDate, endDate)

    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val api = repository.source
        when (val result = api.safeApiCall { api.getBoards(centerId, roomId, startDate, endDate) }) {
            is ObjectParams -> {
                @Suppress("UNCHECKED_CAST")
                val entities = (result.optionalValue as List<BoardEntity>?)
                // A null list stays null here, so collectors can receive ObjectParams(null) on
                // success.
                val models = entities?.map { EntityMapper.toBoard(it) }
                collector.emit(ObjectParams(models))
            }
            else -> collector.emit(IdNameParams(result.id, result.name))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
