package immunisationflow

import app.ui.base.mapResult
import au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel
import kotlin.coroutines.Continuation

/**
 * Hands an immunisation record upload's results, as screen states, to the view model's events. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class ImmunisationFlowCollector(private val model: ImmunisationViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableEvents, result)
}
