/*
 * Forwards the JSON payload to api.addPersonalDocument and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.PostJsonContinuation(payload: JsonObject) = api.addPersonalDocument(payload)
