/*
 * A suspend function object that forwards each OptionalParams it receives to the view model's
 * mapResult, with eventTrigger as the target.
 */
package app.listing

import app.result.OptionalParams
import app.ui.base.mapResult
import kotlin.coroutines.Continuation
import au.com.dortelio.ui.report.listing.ListingViewModel

@Suppress("unused")
class ListingRefreshCollector(
    private val viewModel: ListingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(it: OptionalParams) {
        viewModel.mapResult(viewModel.eventTrigger, it)
    }
}
