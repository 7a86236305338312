/*
 * Hands the JSON body unchanged to service.rsvpEvent and returns what it produces.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.rsvpEventCall(body: JsonObject) = service.rsvpEvent(body)
