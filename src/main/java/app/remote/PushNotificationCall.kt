/*
 * Holds one JSON body, and each invocation passes that same body to api.service.pushNotification.
 */
package app.remote

import com.google.gson.JsonObject

internal class PushNotificationCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.pushNotification(body)
}
