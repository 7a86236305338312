package app.sync

import app.mapper.EntityMapper
import api.ApiClient
import app.remote.ThreeStringCallA
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.HazardEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits EmptyParams first, then exactly one result: mapped hazards on success, or the response's
 * id and name otherwise.
 */
suspend fun FlowCollector<Any?>.hazardListCoroutine(
    repository: UserRequests, centreId: String, token: String, staffId: String
) {
    emit(EmptyParams())
    val api = repository.userSource.remote as ApiClient
    when (val response = api.safeApiCall { ThreeStringCallA(api, centreId, token, staffId) }) {
        is ObjectParams -> {
            // A null body gives ObjectParams(null), not an empty list.
            val body = response.optionalValue as List<HazardEntity>?
            emit(ObjectParams(body?.map(EntityMapper::mapHazard)))
        }

        else -> emit(IdNameParams(response.optionalId, response.optionalName))
    }
}
