/*
 * Suspends while addMessageComment receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallEleven(service: ApiService2, payload: JsonObject): Any? = service.api.addMessageComment(payload)
