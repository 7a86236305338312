package app.elterex.flow

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel
import kotlin.coroutines.Continuation

/**
 * Forwards each emitted value into mutableState through the shared mapResult.
 */
class ElteRexFlowCollector(private val viewModel: ElteRexViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) {
        viewModel.mapResult(viewModel.mutableState, optionalParams)
    }
}
