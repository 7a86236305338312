/*
 * Fetches the QIP entity for a centre, kindy and term through source.safeApiCall and maps it with
 * toQip. It emits EmptyParams first and then either ObjectParams with the mapped value or
 * IdNameParams with the result's id and name. The class replays that flow into a FlowCollector
 * when invoked.
 */
package app.sync

import app.mapper.toQip
import au.com.dortelio.entity.QipEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun NotificationRepository.fetchQipEntity(
    centreId: String,
    kindy: String,
    term: String,
): Flow<Any> = flow {
    emit(EmptyParams())
    // A null optionalValue emits ObjectParams(null), because toQip runs only on a non-null
    // QipEntity.
    when (val result = source.safeApiCall { source.getQip(centreId, kindy, term) }) {
        is ObjectParams -> emit(
            ObjectParams((result.optionalValue as QipEntity?)?.toQip())
        )

        else -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}

/** The block NotificationRepository runs as a flow (fetchQipEntity). */
class FetchQipEntity(
    private val receiver: NotificationRepository,
    private val centreId: String,
    private val kindy: String,
    private val term: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.fetchQipEntity(centreId, kindy, term))
    }
}
