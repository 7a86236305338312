/*
 * Passes each OptionalParams it is invoked with to mapResult, along with the view model and its
 * mutableLoadingState; the continuation argument is not stored.
 */
package elterex

import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

class ElteRexAddCollector(
    private val viewModel: ElteRexAddViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    override suspend fun invoke(value: OptionalParams) {
        mapResult(viewModel, viewModel.mutableLoadingState, value)
    }

}
