/*
 * Forwards the JSON payload to api.updateAttendances and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.ValidateJsonContinuation(payload: JsonObject) = api.updateAttendances(payload)
