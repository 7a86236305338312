/*
 * Suspends while passing the Gson payload straight to client.api.signInRp, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonPostCall(client: ApiService, payload: JsonObject) =
    client.api.signInRp(payload)
