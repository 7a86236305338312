package elterex

import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel
import base.mapResult
import kotlinx.coroutines.flow.FlowCollector
import app.result.OptionalParams

/**
 * Forwards each emitted OptionalParams to mapResult, targeting the view model's
 * mutableLoadingState.
 */
class ElteRexAddCollector(
    private val viewModel: ElteRexAddViewModel
) : FlowCollector<OptionalParams> {

    override suspend fun emit(value: OptionalParams) {
        mapResult(viewModel, viewModel.mutableLoadingState, value)
    }

}
