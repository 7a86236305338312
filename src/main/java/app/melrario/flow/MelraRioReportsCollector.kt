package app.melrario.flow

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsViewModel
import kotlin.coroutines.Continuation

/**
 * Adapts a MelraRioReportsViewModel into a suspend callback so each OptionalParams result is
 * routed through mapResult.
 */
class MelraRioReportsCollector(
    private val viewModel: MelraRioReportsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) {
        mapResult(viewModel, viewModel.mutableEvents, result)
    }
}
