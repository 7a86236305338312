/*
 * Suspends while pinPost receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallThree(service: ApiService2, payload: JsonObject): Any? = service.api.pinPost(payload)
