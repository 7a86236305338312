package app.listing

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.listing.ListingViewModel

@Suppress("unused")
class ListingFlowCollector(private val viewModel: ListingViewModel) {
    suspend operator fun invoke(it: OptionalParams) {
        // Maps the given result into secondaryUiState.
        viewModel.mapResult(viewModel.secondaryUiState, it)
    }
}
