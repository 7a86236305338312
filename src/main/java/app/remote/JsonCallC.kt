/*
 * Suspends and hands the JsonObject body as given to api.updateStaff, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallC(body: JsonObject) = api.updateStaff(body)
