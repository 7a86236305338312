/*
 * Loads one page of a centre's medications for a child after first emitting EmptyParams. Entities
 * are mapped to medication models and wrapped, together with the caller's medicationStatus flag,
 * in GetMedicationsResult. Exactly one result follows: the wrapped list on success, or an
 * IdNameParams otherwise. MedicationListCoroutine2 holds the same arguments and runs the function
 * when invoked as a flow block.
 */
package app.sync

import au.com.dortelio.entity.MedicationEntity
import app.mapper.toMedication
import app.medication.GetMedicationsResult
import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal suspend inline fun medicationListCoroutine2(
    flowCollector: FlowCollector<Any>,
    baseRepository: NotificationRepository,
    token: String?,
    centreId: String?,
    childId: String?,
    timeFrom: String?,
    pageCount: Int,
    pageSize: Int,
    medicationStatus: Boolean
) = flowCollector.emit(EmptyParams()).let {
    val apiService = baseRepository.source
    // pageCount and pageSize are forwarded unchanged, so paging rules sit with the server.
    when (val apiResult = apiService.safeApiCall { apiService.getCentreMedications(token, centreId, childId, timeFrom, pageCount, pageSize) }) {
        is ObjectParams -> (apiResult.optionalValue as List<MedicationEntity>?)?.map { it.toMedication() }.let { list ->
            GetMedicationsResult(list?.let { ArrayList(it) }, medicationStatus).let {
                ObjectParams(it)
            }
        }

        else -> IdNameParams(null, apiResult.optionalName)
    }
}.run { flowCollector.emit(this) }

/** The block NotificationRepository runs as a flow (medicationListCoroutine2). */
class MedicationListCoroutine2(
    private val baseRepository: NotificationRepository,
    private val token: String?,
    private val centreId: String?,
    private val childId: String?,
    private val timeFrom: String?,
    private val pageCount: Int,
    private val pageSize: Int,
    private val medicationStatus: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        medicationListCoroutine2(collector, baseRepository, token, centreId, childId, timeFrom, pageCount, pageSize, medicationStatus)
    }
}
