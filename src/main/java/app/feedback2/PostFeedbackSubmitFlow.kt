/*
 * Wraps an AddPostFeedbackViewModel as a suspend function of OptionalParams. Each invocation reads
 * the view model's mutableState and passes the view model, that state and the result to mapResult.
 */
package app.feedback2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel
import kotlin.coroutines.Continuation

public class PostFeedbackSubmitFlow(
    private val viewModel: AddPostFeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    public override suspend fun invoke(
        result: OptionalParams
    ): Unit {
        val state = viewModel.mutableState
        mapResult(viewModel, state, result)
    }
}
