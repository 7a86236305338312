package sunscreen

import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the sunscreen report's rooms, as screen states, to the view model's status. The unused
 * continuation is the coroutine-lambda form the caller builds it in.
 */
class SunscreenFormListLoader(model: SunscreenDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.statusState)
