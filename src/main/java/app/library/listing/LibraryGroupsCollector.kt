/*
 * Turns the library view model into a suspend callback over OptionalParams that routes every value
 * to itemsMutable through mapResult.
 */
package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

// Publishes each library-items result into the view model's items state.
class LibraryGroupsCollector(
    private val viewModel: LibraryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    /**
     * Keeps no state between calls; each value is forwarded unchanged, in the caller's coroutine.
     */
    override suspend fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.itemsMutable, result)
}
