/*
 * Forwards the JSON payload to api.markMessageRead and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.SendJsonContinuation(payload: JsonObject) = api.markMessageRead(payload)
