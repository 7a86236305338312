package app.documents.answers

import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel
import app.ui.base.mapResult
import app.result.OptionalParams

// Publishes each document-question result into the view model's state.
class DocumentQuestionCollector(
    private val viewModel: DocumentQuestionViewModel
) {

    /**
     * Every result, whatever its payload type, goes to the single mutableState flow; mapResult
     * decides how it is published.
     */
    suspend operator fun invoke(result: OptionalParams) =
        mapResult(viewModel, viewModel.mutableState, result)
}
