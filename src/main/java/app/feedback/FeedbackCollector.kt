package app.feedback

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.feedback.FeedbackViewModel

/**
 * Suspends while the feedback view model maps its feedback events with these optional params.
 */
internal suspend fun collectFeedback(
    viewModel: FeedbackViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.feedbackEvents, optionalParams)
}
