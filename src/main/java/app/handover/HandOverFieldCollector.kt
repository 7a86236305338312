/*
 * Wraps a HandOverViewModel as a suspend function of OptionalParams, and each call through invoke
 * or collect passes the value to mapResult with mutableState.
 */
package app.handover

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.handover.HandOverViewModel
import kotlin.coroutines.Continuation

class HandOverFieldCollector(
    private val viewModel: HandOverViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = collect(value)

    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableState, value)
    }
}
