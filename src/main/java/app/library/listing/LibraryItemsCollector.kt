/*
 * Same shape as the groups collector, but values are routed into likesMutable rather than
 * itemsMutable on the library view model.
 */
package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

// Publishes each likes result into the view model's likes state.
class LibraryItemsCollector(
    private val viewModel: LibraryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    /**
     * Returns only after mapResult returns; nothing is cached, so each value is handled on its
     * own.
     */
    override suspend fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.likesMutable, result)
}
