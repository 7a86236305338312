/*
 * Suspends and hands the JsonObject body as given to api.borrowLibraryItem, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.jsonCallJ(body: JsonObject) = api.borrowLibraryItem(body)
