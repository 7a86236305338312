package app.norrotia

import app.ui.base.mapResult
import au.com.dortelio.ui.norrotia.CasualViewModel
import kotlin.coroutines.Continuation

/**
 * Hands a casual booking's results, as screen states, to the casual view model's booking result.
 * The unused continuation is the coroutine-lambda form the caller builds it in.
 */
class LoadBookingsSuspend(private val model: CasualViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableBookingResult, result)
}
