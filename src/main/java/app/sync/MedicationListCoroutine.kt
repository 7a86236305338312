package app.sync

import app.remote.fourStringLookupCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.MedicationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Emits EmptyParams first, then the mapped medication list or the response's error id and message.
 */
suspend fun FlowCollector<Any>.medicationList(repository: ChildRepository, b: String, m: String, vm: String, s: String ) {
    emit(EmptyParams())
    val apiService = repository.apiHolder.apiService
    when (val response: OptionalParams<List<MedicationEntity>> = apiService.request { fourStringLookupCoroutine(apiService, b, m, vm, s) }) {
        is ObjectParams -> {
            // A null response body is passed on as ObjectParams(null), not turned into an empty
            // list.
            emit(ObjectParams(response.optionalValue?.map { EntityMapper.toMedication(it) }))
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}
