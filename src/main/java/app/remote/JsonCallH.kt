/*
 * Suspends and hands the JsonObject body as given to api.updateEvacuation, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallH(body: JsonObject) = api.updateEvacuation(body)
