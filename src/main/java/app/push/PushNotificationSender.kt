/*
 * Builds a push notification JSON body from the centre, user, token and message fields, sends it
 * through the repository's remote service, and publishes both a starting state and the mapped
 * result on events.
 */
package app.push

import app.json.JsonHelper
import util.EnumIndexResolver
import app.model.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.pushnoti.PushViewModel

// Shows progress, posts the notification body and publishes the result to events.
internal suspend fun PushViewModel.sendPushNotification(
    centreId: String,
    userId: String,
    token: String,
    centreName: String,
    message: String,
    messageFor: String,
) {
    // Emitted before the request so that observers of events see this state before any result
    // arrives.
    events.emit(OptionalParams(true, false, null, null, null, 30))
    val notification = EnumIndexResolver.createJsonBody(repository).apply {
        addProperty("CentreId", centreId)
        addProperty("Centre", centreName)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Message", message)
    }
    val body = JsonHelper.withMessageFor(notification, "MessageFor", messageFor, "notification", notification)
    val apiService = repository.remote
    val result = apiService.safeApiCall { apiService.pushNotification(body) }
    mapResult(events, result)
}
