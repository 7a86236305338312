/*
 * Loads a centre's hazard list as a flow. It emits EmptyParams, calls ThreeStringCallA through the
 * session's safeApiCall, and then emits either the mapped hazards or the failure's id and name.
 * HazardListCoroutine stores the arguments and forwards them when invoked.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.ThreeStringCallA
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.HazardEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.hazardListCoroutine(
    repository: UserRequests, centreId: String, token: String, staffId: String
) {
    emit(EmptyParams())
    val api = repository.session
    when (val response = api.safeApiCall { ThreeStringCallA(api, centreId, token, staffId) }) {
        is ObjectParams -> {
            // A null body emits ObjectParams(null), not an empty list; otherwise each HazardEntity
            // goes through EntityMapper.mapHazard, keeping its order.
            val body = response.optionalValue as List<HazardEntity>?
            emit(ObjectParams(body?.map(EntityMapper::mapHazard)))
        }

        else -> emit(IdNameParams(response.optionalId, response.optionalName))
    }
}

/** The block UserRequests runs as a flow for the hazard list. */
class HazardListCoroutine(
    private val repository: UserRequests,
    private val centreId: String,
    private val token: String,
    private val staffId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.hazardListCoroutine(repository, centreId, token, staffId)
    }
}
