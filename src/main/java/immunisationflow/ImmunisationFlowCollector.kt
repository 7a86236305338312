package immunisationflow

import au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands an immunisation record upload's results, as screen states, to the view model's events. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class ImmunisationFlowCollector(model: ImmunisationViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableEvents)
