/*
 * Suspends and hands the JsonObject body as given to api.addCasualDays, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallE(body: JsonObject) = api.addCasualDays(body)
