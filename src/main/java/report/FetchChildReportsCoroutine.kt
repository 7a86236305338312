package report

import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/**
 * Hands the children's temperature checks, as screen states, to the view model's status. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class FetchChildReportsCoroutine(model: TemperatureDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableStatus)
