/*
 * Suspends while passing the Gson payload straight to client.api.likeMessage, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonFetchCall(client: ApiService, payload: JsonObject) =
    client.api.likeMessage(payload)
