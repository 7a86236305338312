/*
 * Suspends while passing the Gson payload straight to client.api.addCasualDay, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonValidateCall(client: ApiService, payload: JsonObject) =
    client.api.addCasualDay(payload)
