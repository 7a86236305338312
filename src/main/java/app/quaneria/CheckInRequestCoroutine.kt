/*
 * checkInRequest asks for the user's check-in state with the session's centre, user and token. It
 * runs the request through the view model's store and reports the outcome to mutableCheckInState.
 * CheckInRequestCoroutine wraps that call as a suspend block and ignores both its scope and its
 * completion.
 */
package app.quaneria

import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel
import app.remote.TripleStringRequestOne
import app.result.EmptyParams
import app.result.ObjectParams
import app.ui.base.mapResult
import kotlinx.coroutines.CoroutineScope
import session.UserSession
import kotlin.coroutines.Continuation

suspend fun QuaneRiaViewModel.checkInRequest() {
    // EmptyParams is posted to the state before the request starts.
    mapResult(mutableCheckInState, EmptyParams())

    val arg1 = UserSession.centreId
    val arg2 = UserSession.userId
    val arg3 = UserSession.token

    val apiService = store
    val request = TripleStringRequestOne(apiService, arg1, arg2, arg3)
    val result = apiService.execute { request() }

    when (result) {
        is ObjectParams -> {
            // A null entity, a null result or any value other than "checked_in" gives false. The
            // second flag is always false here.
            val baseEntity = result.optionalValue as BaseEntity?
            mapResult(mutableCheckInState, ObjectParams(QuaneRiaResult(baseEntity?.result == "checked_in", false)))
        }

        else -> mapResult(mutableCheckInState, result)
    }
}

/** The block QuaneRiaActivity launches in the view model's scope to ask for the check-in state. */
class CheckInRequestCoroutine(
    private val viewModel: QuaneRiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkInRequest()
}
