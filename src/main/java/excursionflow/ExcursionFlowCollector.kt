/*
 * Each emitted OptionalParams is passed, with the view model, to ExcursionFlowCollectorA; the
 * continuation argument is not kept.
 */
package excursionflow

import app.excursion.listeners.ExcursionFlowCollectorA
import app.result.OptionalParams
import au.com.dortelio.ui.excursion.ExcursionViewModel
import kotlin.coroutines.Continuation

/** Collects the loaded excursion into the view model's screen state. */
class ExcursionFlowCollector(
    private val viewModel: ExcursionViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) = ExcursionFlowCollectorA(viewModel, result)
}
