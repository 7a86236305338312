/*
 * A suspend function object: for each result it is invoked with, it calls the view model's
 * mapResult with its mutableState and that result.
 */
package upload

import app.ui.base.mapResult
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel
import kotlin.coroutines.Continuation

/** Collects the staff document upload's results into the add-document screen's state. */
class UploadLambda(
    private val viewModel: StaffAddDocumentViewModel,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.mapResult(viewModel.mutableState, result)
}
