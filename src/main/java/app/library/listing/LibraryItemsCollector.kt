package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

// Publishes each likes result into the view model's likes state.
class LibraryItemsCollector(
    private val viewModel: LibraryViewModel
) {

    /**
     * Results land in likesMutable, not an items flow, so observers of likes receive them.
     */
    suspend operator fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.likesMutable, result)
}
