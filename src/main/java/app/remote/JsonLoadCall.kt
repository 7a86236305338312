/*
 * Suspends while passing the Gson payload straight to client.api.updateDailyInformation, returning
 * its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonLoadCall(client: ApiService, payload: JsonObject) =
    client.api.updateDailyInformation(payload)
