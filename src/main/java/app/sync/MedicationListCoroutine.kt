/*
 * Fetches the medication list as a flow. The collector first gets an EmptyParams, then either the
 * mapped medications wrapped in ObjectParams or an IdNameParams carrying the failure's message id
 * and text. MedicationListCoroutine holds the repository and the four lookup strings so the same
 * fetch can run later as a suspend block over any collector.
 */
package app.sync

import app.remote.fourStringLookupCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.MedicationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.medicationList(repository: UserRequests, b: String, m: String, vm: String, s: String ) {
    emit(EmptyParams())
    val apiService = repository.session
    when (val response: OptionalParams = apiService.request { fourStringLookupCoroutine(apiService, b, m, vm, s) }) {
        is ObjectParams -> {
            // A null payload stays null rather than becoming an empty list, so the collector
            // receives ObjectParams(null).
            emit(ObjectParams((response.optionalValue as List<MedicationEntity>?)?.map { EntityMapper.toMedication(it) }))
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}

/** The block UserRequests runs as a flow for the medication list. */
class MedicationListCoroutine(
    private val repository: UserRequests,
    private val b: String,
    private val m: String,
    private val vm: String,
    private val s: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.medicationList(repository, b, m, vm, s)
    }
}
