package sunscreen

import app.ui.base.mapResult
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Hands the sunscreen report's rooms, as screen states, to the view model's status. The unused
 * continuation is the coroutine-lambda form the caller builds it in.
 */
class SunscreenFormListLoader(private val model: SunscreenDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.statusState, result)
}
