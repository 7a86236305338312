/*
 * A suspending handler that passes each OptionalParams event, together with the view model and its
 * mutableState, to mapResult.
 */
package app.schooling

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.schoolingonline.SchoolingViewModel
import kotlin.coroutines.Continuation

class SchoolingLoadCoroutine(private val model: SchoolingViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(event: OptionalParams) {
        mapResult(model, model.mutableState, event)
    }
}
