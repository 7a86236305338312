/*
 * Passes the JSON body untouched to service.updateSunscreen, returning whatever it yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.updateSunscreenCall(body: JsonObject) = service.updateSunscreen(body)
