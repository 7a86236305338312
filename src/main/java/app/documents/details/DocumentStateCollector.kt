/*
 * Feeds each outcome into the document detail view model's events rather than its UI state,
 * through mapResult, as a suspending function value.
 */
package app.documents.details

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel
import kotlin.coroutines.Continuation

class DocumentStateCollector(
  private val viewModel: DocumentDetailViewModel,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
  override suspend fun invoke(outcome: OptionalParams) {
    viewModel.mapResult(viewModel.mutableEvents, outcome)
  }
}
