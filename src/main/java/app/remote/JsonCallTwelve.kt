/*
 * Hands the JsonObject straight to deletePost and returns whatever comes back, untyped.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallTwelve(service: ApiService2, payload: JsonObject): Any? = service.api.deletePost(payload)
