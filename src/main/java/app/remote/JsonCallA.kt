/*
 * Suspends and hands the JsonObject body as given to api.likeMediaComment, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallA(body: JsonObject) = api.likeMediaComment(body)
