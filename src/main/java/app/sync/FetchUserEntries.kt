/*
 * Fetches children for a centre, its assigned rooms and a children filter through
 * source.safeApiCall and maps each UserEntity with toUser. It emits EmptyParams first and then
 * either ObjectParams with the mapped list or IdNameParams with the result's id and name. The
 * class replays that flow into a FlowCollector when invoked.
 */
package app.sync

import app.mapper.toUser
import app.result.EmptyParams
import au.com.dortelio.entity.UserEntity
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun ReportRepository.fetchUserEntries(
    centre: String,
    assignedRooms: String,
    children: String
): Flow<Any> = flow {
    emit(EmptyParams())
    when (val result = source.safeApiCall { source.getChildren(centre, assignedRooms, children) }) {
        is ObjectParams -> {
            // A null optionalValue emits ObjectParams(null) rather than an empty list.
            emit(
                ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUser() })
            )
        }

        else -> {
            emit(
                IdNameParams(result.optionalId, result.optionalName)
            )
        }
    }
}

/** The block ReportRepository runs as a flow (fetchUserEntries). */
class FetchUserEntries(
    private val receiver: ReportRepository,
    private val centre: String,
    private val assignedRooms: String,
    private val children: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Forwards every value of the extension's flow into the collector; completion is not stored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.fetchUserEntries(centre, assignedRooms, children))
    }
}
