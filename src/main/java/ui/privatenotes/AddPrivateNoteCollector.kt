package ui.privatenotes

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel
import base.mapResult
import app.result.OptionalParams

// Publishes each private-note result into the view model's state.
class AddPrivateNoteCollector(
    private val viewModel: AddPrivateNoteViewModel
) {

    /**
     * Every result, whatever its payload type, goes to the single mutableState flow through
     * mapResult.
     */
    suspend operator fun invoke(value: OptionalParams<*>) =
        mapResult(viewModel, viewModel.mutableState, value)
}
