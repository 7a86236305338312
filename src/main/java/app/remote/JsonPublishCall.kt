/*
 * Suspends while passing the Gson payload straight to client.api.bidRosterShift, returning its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun JsonPublishCall(client: ApiService, payload: JsonObject) =
    client.api.bidRosterShift(payload)
