/*
 * Suspends and hands the JsonObject body as given to api.addBoardList, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallD(body: JsonObject) = api.addBoardList(body)
