package app.feedback

import androidx.lifecycle.viewModelScope
import app.result.OptionalParams
import app.sync.submitFeedback
import app.ui.base.mapResult
import au.com.dortelio.ui.feedback.FeedbackViewModel
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Suspends while the feedback view model maps its feedback events with these optional params.
 */
internal suspend fun collectFeedback(
    viewModel: FeedbackViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.feedbackEvents, optionalParams)
}

/**
 * Sends the feedback of the screen's type (with the id it was opened for) from the signed-in user;
 * the screen reads the outcome from feedbackEvents.
 */
fun FeedbackViewModel.sendFeedback(type: Int, feedback: String, id: String) {
    ApiCallFlow<Any> {
        submitFeedback(
            type, repository, UserSession.centreId, UserSession.userId, UserSession.token, feedback,
            UserSession.userName, UserSession.userType, id
        )
    }.flowOn(DispatcherHolder.io).onEach { collectFeedback(this, it as OptionalParams) }.launchIn(viewModelScope)
}
