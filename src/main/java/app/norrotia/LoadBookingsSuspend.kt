package app.norrotia

import au.com.dortelio.ui.norrotia.CasualViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands a casual booking's results, as screen states, to the casual view model's booking result.
 * The unused continuation is the coroutine-lambda form the caller builds it in.
 */
class LoadBookingsSuspend(model: CasualViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableBookingResult)
