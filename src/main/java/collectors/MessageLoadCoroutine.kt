/*
 * A suspend function object that passes each OptionalParams value to the shared mapResult,
 * together with the view model and its deleteEvents target. It keeps no state, and the
 * continuation argument is accepted but never stored.
 */
package collectors

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.view.messageview.MessageViewModel
import kotlin.coroutines.Continuation

/** Maps each result of a message's comment deletion into the view model's deleteEvents. */
class MessageLoadCoroutine(
    private val viewModel: MessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(viewModel, viewModel.deleteEvents, value)
    }
}
