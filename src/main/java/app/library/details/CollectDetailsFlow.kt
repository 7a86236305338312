/*
 * Adapts a suspend function taking any value into a call to mapResult with the details view model
 * and its uiStateMutable.
 */
package app.library.details

import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import app.ui.base.mapResult
import kotlin.coroutines.Continuation

class CollectDetailsFlow(
    private val viewModel: LibraryDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.uiStateMutable, value)
    }
}
