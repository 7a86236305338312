/*
 * Suspends while passing the Gson payload straight to client.api.addSecondEntry, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonSendCall(client: ApiService, payload: JsonObject) =
    client.api.addSecondEntry(payload)
