package app.feedback2

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel

/**
 * Adapter that feeds a feedback submit result into the view model's main mutable state.
 */
public class PostFeedbackSubmitFlow(
    private val viewModel: AddPostFeedbackViewModel
) {
    public suspend operator fun invoke(
        result: OptionalParams<AddPostFeedbackViewModel, Boolean?>
    ): Unit {
        val state = viewModel.mutableState
        // The result is mapped into mutableState, so the submit outcome drives the screen state
        // rather than a one-off event.
        ResultStateViewModel.mapResult(viewModel, state, result)
    }
}
