/*
 * Passes the JSON body unchanged to service.requestAccess, returning its result to the calling
 * coroutine.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.requestAccessCall(body: JsonObject) = service.requestAccess(body)
