/*
 * Suspends while passing the Gson payload straight to client.api.updateChild, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonSyncCall(client: ApiService, payload: JsonObject) =
    client.api.updateChild(payload)
