/*
 * Passes the JSON body unchanged to service.adminCheckInOut and returns whatever it yields.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.adminCheckInOutCall(body: JsonObject) = service.adminCheckInOut(body)
