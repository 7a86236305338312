/*
 * Suspends while deleteNappyChanges receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallTwo(service: ApiService2, payload: JsonObject): Any? = service.api.deleteNappyChanges(payload)
