package app.listing

import app.result.OptionalParams
import au.com.dortelio.ui.report.listing.ListingViewModel

@Suppress("unused")
class ListingRefreshCollector(private val viewModel: ListingViewModel) {
    /**
     * Maps the menu item result into eventTrigger.
     */
    suspend operator fun invoke(it: OptionalParams<List<ListingMenuItem>>) {
        viewModel.mapResult(viewModel.eventTrigger, it)
    }
}
