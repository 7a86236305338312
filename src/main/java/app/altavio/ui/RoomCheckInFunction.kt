/*
 * A suspend function object that hands each result to the view model's mapResult together with its
 * mutableEvents stream. The continuation argument is accepted but not kept.
 */
package app.altavio.ui

import app.ui.base.mapResult
import au.com.dortelio.ui.altavio.AltaVioViewModel
import kotlin.coroutines.Continuation

/** Collects a room check-in's result into the staff check-in screen's events. */
class RoomCheckInFunction(
    private val viewModel: AltaVioViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.mutableEvents, result)
}
