package sunscreen

import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the children's sunscreen records, as screen states, to the view model's loading state. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class SunscreenRequestLoader(model: SunscreenDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.loadingState)
