package app.sync

import au.com.dortelio.entity.MedicationEntity
import app.mapper.toMedication
import app.medication.GetMedicationsResult
import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, then the mapped page or an IdNameParams with only the API's name.
 */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun medicationListCoroutine2(
    flowCollector: FlowCollector<Any>,
    baseRepository: CentreApi,
    token: String?,
    centreId: String?,
    childId: String?,
    timeFrom: String?,
    pageCount: Int,
    pageSize: Int,
    medicationStatus: Boolean
) = flowCollector.emit(EmptyParams()).let {
    val apiService = baseRepository.apiHolder.apiService as ApiService
    when (val apiResult = apiService.pagedQuery(pageCount, pageSize, token, centreId, childId, timeFrom)) {
        is ObjectParams -> (apiResult.optionalValue as List<MedicationEntity>?)?.map { it.toMedication() }.let { list ->
            GetMedicationsResult(list, medicationStatus).let {
                ObjectParams<GetMedicationsResult>(it)
            }
        }

        else -> IdNameParams<GetMedicationsResult>(null, apiResult.optionalName)
    }
}.run { flowCollector.emit(this) }
