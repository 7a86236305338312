/*
 * Exposes the document question view model as a suspend callback over OptionalParams, so an
 * instance can be passed straight to a collecting call.
 */
package app.documents.answers

import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

// Publishes each document-question result into the view model's state.
class DocumentQuestionCollector(
    private val viewModel: DocumentQuestionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    /**
     * Returns only after mapResult returns, and keeps nothing between calls, so repeated values
     * are each forwarded in turn.
     */
    override suspend operator fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.mutableState, result)
}
