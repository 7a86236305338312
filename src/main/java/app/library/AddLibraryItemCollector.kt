/*
 * Maps each outcome passed to collect into the add-library-item view model's UI state via
 * mapResult.
 */
package app.library

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel

class AddLibraryItemCollector(private val viewModel: AddLibraryItemViewModel) {
  suspend fun collect(outcome: OptionalParams) {
    viewModel.mapResult(viewModel.uiStateMutable, outcome)
  }
}
