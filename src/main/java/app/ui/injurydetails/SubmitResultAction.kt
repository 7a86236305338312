/*
 * Wraps mapResult as a suspend function so that each emitted submit result is written to
 * InjuryDetailViewModel's mutableState; the Continuation argument is never stored.
 */
package app.ui.injurydetails

import app.ui.base.mapResult
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the parent's signature submit: each result goes into the view model's
 * state, which the injury detail screen observes, through the shared mapResult.
 */
class SubmitResultAction(
    private val viewModel: InjuryDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Items of any type are passed through unchanged to mapResult.
     */
    override suspend fun invoke(item: Any?) {
        mapResult(viewModel, viewModel.mutableState, item)
    }
}
