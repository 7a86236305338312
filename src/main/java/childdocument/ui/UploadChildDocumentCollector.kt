package childdocument.ui

import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel
import app.ui.base.mapResult
import kotlinx.coroutines.flow.FlowCollector
import app.result.OptionalParams

/**
 * Forwards each emitted OptionalParams to mapResult, which writes into the view model's
 * mutableResult.
 */
class UploadChildDocumentCollector(
    private val viewModel: UploadChildDocumentViewModel
) : FlowCollector<OptionalParams> {

    override suspend fun emit(value: OptionalParams) {
        mapResult(viewModel, viewModel.mutableResult, value)
    }

}
