/*
 * Wraps the details view model as a suspend function over OptionalParams, so an instance can be
 * handed to any code that expects such a callback.
 */
package app.calvotor.details

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

// Publishes each group-items result into the view model's loading state.
class CalvoTorGroupCollector(
    private val viewModel: CalvoTorDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * Runs in the caller's coroutine and keeps no state between calls; each value goes unchanged
     * to mapResult.
     */
    override suspend fun invoke(value: OptionalParams) =
        mapResult(viewModel, viewModel.mutableLoadingState, value)
}
