/*
 * Forwards the JSON payload to api.addPrivateNote and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.SubmitJsonContinuation(payload: JsonObject) = api.addPrivateNote(payload)
