/*
 * Exposes the add-private-note view model as a suspend callback over OptionalParams, letting an
 * instance be passed straight to a collecting call.
 */
package ui.privatenotes

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

// Publishes each private-note result into the view model's state.
class AddPrivateNoteCollector(
    private val viewModel: AddPrivateNoteViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    /**
     * Runs in the caller's coroutine and returns only after mapResult does; no state is kept
     * between values.
     */
    override suspend fun invoke(value: OptionalParams) =
        mapResult(viewModel, viewModel.mutableState, value)
}
