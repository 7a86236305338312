/*
 * Feeds each outcome it receives into the document detail view model's UI state through mapResult,
 * as a suspending collector.
 */
package app.documents.details

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel
import kotlin.coroutines.Continuation

class DocumentDetailCollector(
  private val viewModel: DocumentDetailViewModel,
  continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
  override suspend fun invoke(outcome: OptionalParams) {
    viewModel.mapResult(viewModel.mutableUiState, outcome)
  }
}
