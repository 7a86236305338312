/*
 * Suspends while passing the Gson payload straight to client.api.addBoard, returning its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonConfigCall(client: ApiService, payload: JsonObject) =
    client.api.addBoard(payload)
