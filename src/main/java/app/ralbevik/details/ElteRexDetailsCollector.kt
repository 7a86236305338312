/*
 * Forwards each OptionalParams result to mapResult together with the details view model's _events;
 * the class wraps that call as a suspend function value.
 */
package app.ralbevik.details

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel

suspend fun ElteRexDetailsViewModel.collectResult(result: OptionalParams) {
  mapResult(_events, result)
}

/** The details screen's collector of the progress note's results (collectResult). */
class ElteRexDetailsCollector(private val viewModel: ElteRexDetailsViewModel) : suspend (OptionalParams) -> Unit {
  override suspend fun invoke(result: OptionalParams) = viewModel.collectResult(result)
}
