/*
 * A suspend function object that passes each OptionalParams it receives to the view model's
 * mapResult, with secondaryUiState as the target.
 */
package app.listing

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.listing.ListingViewModel
import kotlin.coroutines.Continuation

class ListingFlowCollector(
    private val viewModel: ListingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(it: OptionalParams) {
        viewModel.mapResult(viewModel.secondaryUiState, it)
    }
}
