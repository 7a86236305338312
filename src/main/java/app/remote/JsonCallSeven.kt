/*
 * Hands the JsonObject straight to deleteNotification and returns whatever comes back, untyped.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallSeven(service: ApiService2, payload: JsonObject): Any? = service.api.deleteNotification(payload)
