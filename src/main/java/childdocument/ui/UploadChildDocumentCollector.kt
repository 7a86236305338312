/*
 * Adapts the view model to flow collection. Each OptionalParams value, whether it arrives through
 * emit or through invoke, is passed to mapResult together with the view model and its
 * mutableResult.
 */
package childdocument.ui

import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel
import app.ui.base.mapResult
import kotlinx.coroutines.flow.FlowCollector
import app.result.OptionalParams
import kotlin.coroutines.Continuation

class UploadChildDocumentCollector(
    private val viewModel: UploadChildDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowCollector<OptionalParams>, suspend (OptionalParams) -> Unit {

    override suspend fun invoke(value: OptionalParams) = emit(value)

    override suspend fun emit(value: OptionalParams) {
        mapResult(viewModel, viewModel.mutableResult, value)
    }

}
