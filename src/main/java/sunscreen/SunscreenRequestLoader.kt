package sunscreen

import app.ui.base.mapResult
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Hands the children's sunscreen records, as screen states, to the view model's loading state. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class SunscreenRequestLoader(private val model: SunscreenDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.loadingState, result)
}
