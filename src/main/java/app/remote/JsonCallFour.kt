/*
 * Hands the JsonObject straight to trackNewsletter and returns whatever comes back, untyped.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallFour(service: ApiService2, payload: JsonObject): Any? = service.api.trackNewsletter(payload)
