package app.medicationdetail

import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands a medication submit's results, as screen states, to the medication detail view model's
 * events. The unused continuation is the coroutine-lambda form the caller builds it in.
 */
class MedicationDetailGFlowCollector(model: MedicationDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableEvents)
