/*
 * Loads one day's program details for a centre and user as a flow. Callers can use load directly
 * or pass the instance itself as a flow body, and invoke then replays load with the constructor
 * values. The flow emits a loading marker, then a ProgramModel or the failure's id and name.
 */
package app.sync

import au.com.dortelio.domain.model.ProgramModel
import au.com.dortelio.entity.ProgramEntity
import app.mapper.toProgramModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class ProgramLoader(
    private val repository: NotificationRepository,
    private val centerId: String,
    private val userId: String,
    private val token: String,
    private val day: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(load(centerId, userId, token, day))

    fun load(
        centerId: String,
        userId: String,
        token: String,
        day: String
    ) = flow {
        emit(EmptyParams())
        val api = repository.source
        val result = api.call { api.getProgramDetails(centerId, userId, token, day) }
        when (result) {
            is ObjectParams -> {
                // Only the first entity is mapped; an empty or null list yields a null model
                // rather than a failure.
                val programs = result.optionalValue as List<ProgramEntity>?
                val programModel: ProgramModel? =
                    if (!programs.isNullOrEmpty()) programs[0].toProgramModel() else null
                emit(ObjectParams(programModel))
            }
            else -> emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}
