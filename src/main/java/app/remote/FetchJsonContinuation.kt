/*
 * Sends the JSON payload to api.signInChild and returns whatever it yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.FetchJsonContinuation(payload: JsonObject) = api.signInChild(payload)
