/*
 * Suspend callback for the GalneZa view model that passes each OptionalParams it receives to
 * mapResult, targeting mutableReport.
 */
package app.galneza

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.galneza.GalneZaViewModel
import kotlin.coroutines.Continuation

class CollectInjuryAlertJob(private val viewModel: GalneZaViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableReport, value)
    }
}
