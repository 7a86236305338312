package app.calvotor

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend callback that routes each OptionalParams result into the CalvoTorViewModel through its
 * events stream.
 */
class CalvoTorStateCollector(
    private val viewModel: CalvoTorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) {
        mapResult(viewModel, viewModel.events, result)
    }
}
