package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

// Publishes each library-items result into the view model's items state.
class LibraryGroupsCollector(
    private val viewModel: LibraryViewModel
) {

    /**
     * Results land in itemsMutable, so observers of library items receive them.
     */
    suspend operator fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.itemsMutable, result)
}
