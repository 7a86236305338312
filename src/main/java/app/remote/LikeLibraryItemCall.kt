/*
 * Passes the JSON body unchanged to service.likeLibraryItem and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.likeLibraryItemCall(body: JsonObject) = service.likeLibraryItem(body)
