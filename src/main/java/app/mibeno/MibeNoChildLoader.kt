package app.mibeno

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel
import app.result.OptionalParams
import app.ui.base.ResultStateViewModel

/**
 * Routes each child sign-in result into the view model's medication events state.
 */
class MibeNoChildLoader (private val model: MibeNoChildViewModel) {

    // Hands each emitted result to the view model's shared result mapping.
    suspend fun load(value: OptionalParams) {
        ResultStateViewModel.mapResult(model, model.medicationEvents, value)
    }
}
