package app.medicationdetail

import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands a child's medications, as screen states, to the medication detail view model's state. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class MedicationDetailFFlowCollector(model: MedicationDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableState)
