/*
 * A suspend function object that passes each result, with the view model's mutableUiState, to
 * mapResult. The continuation argument is never kept.
 */
package checkin

import app.ui.base.mapResult
import au.com.dortelio.ui.altavio.AltaVioViewModel
import kotlin.coroutines.Continuation

/** Collects the loaded rooms into the staff check-in screen's state. */
class RoomLoadAction(
    private val viewModel: AltaVioViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.mutableUiState, result)
}
