/*
 * Suspends while addMessage receives the JsonObject as given, then returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallSix(service: ApiService2, payload: JsonObject): Any? = service.api.addMessage(payload)
