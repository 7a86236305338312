/*
 * Forwards the JSON payload to api.markNotificationsRead and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.UpdateJsonContinuation(payload: JsonObject) = api.markNotificationsRead(payload)
