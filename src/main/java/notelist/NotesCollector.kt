/*
 * Each call first waits on the state's subscriptionCount, then passes the value to mapResult with
 * the view model and its mutableState.
 */
package notelist

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * Maps each result of the private notes request into the view model's state, once the screen
 * observes it: the state keeps nothing for a later observer.
 */
class NotesCollector(
    private val viewModel: PrivateNoteViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        // first returns as soon as the count is nonzero, at once if a collector already exists;
        // the count it returns is discarded.
        viewModel.mutableState.subscriptionCount.first { it != 0 }
        mapResult(viewModel, viewModel.mutableState, value)
    }
}
