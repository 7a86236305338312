package reports

import au.com.dortelio.ui.nappydetails.NappyDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the nappy report's form list, as screen states, to the view model's settings. The unused
 * continuation is the coroutine-lambda form the caller builds it in.
 */
class NappyDetailCollector(model: NappyDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableSettings)
