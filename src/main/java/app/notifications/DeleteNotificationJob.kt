/*
 * Deletes one notification through the view model's api and reports progress on
 * mutableDetailState. The body is the base JSON plus Id, UserId and Token, then passed with the
 * centre id to JsonHelper.putAndWrap.
 */
package app.notifications

import app.payload.baseJson
import app.model.OptionalParams
import app.result.ObjectParams
import app.json.JsonHelper
import au.com.dortelio.ui.notifications.NotificationsViewModel

// Emits a loading state, sends the request, then emits the position on success and the message in any case
internal suspend fun deleteNotification(
    viewModel: NotificationsViewModel, centreId: String,
    userId: String, token: String, id: String, position: Int
) {
    viewModel.mutableDetailState.emit(
        OptionalParams(true)
    )
    with(viewModel.api) {
        val json = baseJson(this).apply {
            addProperty("Id", id)
            addProperty("UserId", userId)
            addProperty("Token", token)
        }
        val request = JsonHelper.putAndWrap(json, "CentreId", centreId, "notification", json)
        val response = remote.execute { remote.deleteNotification(request) }
        // On success the observer sees two states in a row: first the position with code 15, then
        // the message with code 23. Otherwise it sees only the message.
        if (response is ObjectParams) viewModel.mutableDetailState.emit(
            OptionalParams(false, false, null, null, position, 15)
        )
        viewModel.mutableDetailState.emit(
            OptionalParams(false, false, null, response.optionalName, null, 23)
        )
    }
}
