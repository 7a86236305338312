/*
 * Hands the JsonObject straight to trackMediaActivity and returns whatever comes back, untyped.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallNine(service: ApiService2, payload: JsonObject): Any? = service.api.trackMediaActivity(payload)
