/*
 * Marks one notification read on the server and reports progress on the view model's
 * mutableFilterState, following the same steps as the delete flow but calling
 * markNotificationsRead. MarkNotificationReadJob packages the arguments so the call can run as a
 * coroutine block.
 */
package app.notifications

import app.payload.baseJson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.OptionalParams
import app.result.ObjectParams
import app.json.JsonHelper
import au.com.dortelio.ui.notifications.NotificationsViewModel

// Emits a loading state, sends the request, then emits the position on success and the message in any case
internal suspend fun markNotificationRead(
    viewModel: NotificationsViewModel, centreId: String,
    userId: String, token: String, id: String, position: Int
) {
    // The loading state goes out before the request is built, so observers see progress for the
    // whole call.
    viewModel.mutableFilterState.emit(
        OptionalParams(true)
    )
    with(viewModel.api) {
        val json = baseJson(this).apply {
            addProperty("Id", id)
            addProperty("UserId", userId)
            addProperty("Token", token)
        }
        // The same json object is passed both as the first argument and as the value for the
        // notification key.
        val request = JsonHelper.putAndWrap(json, "CentreId", centreId, "notification", json)
        val response = remote.execute { remote.markNotificationsRead(request) }
        if (response is ObjectParams) viewModel.mutableFilterState.emit(
            OptionalParams(false, false, null, null, position, 15)
        )
        viewModel.mutableFilterState.emit(
            OptionalParams(false, false, null, response.optionalName, null, 23)
        )
    }
}

/** The block NotificationsViewModel launches to mark one notification read. */
class MarkNotificationReadJob(
    private val viewModel: NotificationsViewModel,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val id: String,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope is ignored, and the block only runs markNotificationRead with the
     * captured values.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        markNotificationRead(viewModel, centreId, userId, token, id, position)
}
