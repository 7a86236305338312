/*
 * Hands the JsonObject straight to updateDiaryEntry and returns whatever comes back, untyped.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonCallTen(service: ApiService2, payload: JsonObject): Any? = service.api.updateDiaryEntry(payload)
