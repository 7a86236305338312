package notelist

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel
import kotlin.coroutines.Continuation

/** Maps each result of the private notes request into the view model's state. */
class NotesCollector(
    private val viewModel: PrivateNoteViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(viewModel, viewModel.mutableState, value)
    }
}
