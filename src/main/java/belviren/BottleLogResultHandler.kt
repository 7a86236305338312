package belviren

import app.ui.base.mapResult
import au.com.dortelio.ui.belviren.BelviRenViewModel
import kotlin.coroutines.Continuation

/**
 * Hands a bottle log submit's results, as screen states, to the bottle view model's state. The
 * unused continuation is the coroutine-lambda form the screen builds it in.
 */
class BottleLogResultHandler(private val model: BelviRenViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableState, result)
}
