/*
 * Suspends and hands the JsonObject body as given to api.addCheckinComments, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallB(body: JsonObject) = api.addCheckinComments(body)
