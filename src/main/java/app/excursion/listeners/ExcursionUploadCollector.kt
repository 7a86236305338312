/*
 * Collector that passes each upload result, with the view model, to ExcursionFlowCollectorB. The
 * continuation parameter is not stored.
 */
package app.excursion.listeners

import app.result.OptionalParams
import au.com.dortelio.ui.excursion.ExcursionViewModel
import kotlin.coroutines.Continuation

/** Collects the signed consent form's upload results into the view model's events. */
class ExcursionUploadCollector(
    private val viewModel: ExcursionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) = ExcursionFlowCollectorB(viewModel, result)
}
