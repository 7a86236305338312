package report

import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the temperature report's rooms, as screen states, to the view model's checks. The unused
 * continuation is the coroutine-lambda form the caller builds it in.
 */
class FetchFormListCoroutine(model: TemperatureDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableChecks)
