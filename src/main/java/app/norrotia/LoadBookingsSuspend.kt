package app.norrotia

import au.com.dortelio.ui.norrotia.CasualViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the results of a request to be told when a casual day frees up, as screen states, to the
 * casual view model's notification state.
 * The unused continuation is the coroutine-lambda form the caller builds it in.
 */
class LoadBookingsSuspend(model: CasualViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableNotificationState)
