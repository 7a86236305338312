/*
 * Suspends while passing the Gson payload straight to client.api.likeMediaActivity, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonRefreshCall(client: ApiService, payload: JsonObject) =
    client.api.likeMediaActivity(payload)
