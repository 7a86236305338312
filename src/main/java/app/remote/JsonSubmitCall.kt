/*
 * Suspends while passing the Gson payload straight to client.api.checkInOutByPin, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonSubmitCall(client: ApiService, payload: JsonObject) =
    client.api.checkInOutByPin(payload)
