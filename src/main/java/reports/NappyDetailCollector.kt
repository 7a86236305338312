package reports

import app.ui.base.mapResult
import au.com.dortelio.ui.nappydetails.NappyDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Hands the nappy report's form list, as screen states, to the view model's settings. The unused
 * continuation is the coroutine-lambda form the caller builds it in.
 */
class NappyDetailCollector(private val model: NappyDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableSettings, result)
}
