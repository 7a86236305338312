package belviren

import au.com.dortelio.ui.belviren.BelviRenViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands a bottle log submit's results, as screen states, to the bottle view model's state. The
 * unused continuation is the coroutine-lambda form the screen builds it in.
 */
class BottleLogResultHandler(model: BelviRenViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableState)
