/*
 * Passes the JSON body as-is to service.reviewLibraryItem, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.reviewLibraryItemCall(body: JsonObject) = service.reviewLibraryItem(body)
