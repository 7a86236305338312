package report

import app.ui.base.mapResult
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Hands the children's temperature checks, as screen states, to the view model's status. The
 * unused continuation is the coroutine-lambda form the caller builds it in.
 */
class FetchChildReportsCoroutine(private val model: TemperatureDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableStatus, result)
}
