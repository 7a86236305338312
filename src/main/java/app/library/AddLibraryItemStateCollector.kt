/*
 * Maps each collected outcome into the add-library-item view model's events, not its UI state, via
 * mapResult.
 */
package app.library

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel

class AddLibraryItemStateCollector(private val viewModel: AddLibraryItemViewModel) {
  suspend fun collect(outcome: OptionalParams) {
    viewModel.mapResult(viewModel.eventsMutable, outcome)
  }
}
