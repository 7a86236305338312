/*
 * Forwards each OptionalParams value to mapResult with the QuasaDexViewModel's
 * mutableAttendingState, and unlike the other collectors it has no separate collect method.
 */
package app.quasadex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.quasadex.QuasaDexViewModel
import kotlin.coroutines.Continuation

class QuasaDexCollector(
    private val viewModel: QuasaDexViewModel,
    continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableAttendingState, value)
    }
}
