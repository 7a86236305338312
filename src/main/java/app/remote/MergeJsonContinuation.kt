/*
 * Hands the JSON payload straight to api.updateMessage and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.MergeJsonContinuation(payload: JsonObject) = api.updateMessage(payload)
