package app.medicationdetail

import app.ui.base.mapResult
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Hands a medication submit's results, as screen states, to the medication detail view model's
 * events. The unused continuation is the coroutine-lambda form the caller builds it in.
 */
class MedicationDetailGFlowCollector(private val model: MedicationDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableEvents, result)
}
