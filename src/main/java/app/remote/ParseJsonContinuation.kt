/*
 * Hands the JSON payload straight to api.signOutChild and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.ParseJsonContinuation(payload: JsonObject) = api.signOutChild(payload)
