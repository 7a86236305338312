/*
 * Suspends and hands the JsonObject body as given to api.logDevice, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallF(body: JsonObject) = api.logDevice(body)
