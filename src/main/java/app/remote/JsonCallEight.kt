/*
 * Suspends while addMediaComment receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallEight(service: ApiService2, payload: JsonObject): Any? = service.api.addMediaComment(payload)
