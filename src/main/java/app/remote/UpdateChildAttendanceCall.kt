/*
 * Sends the JSON body unchanged to service.updateChildAttendance and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.updateChildAttendanceCall(body: JsonObject) = service.updateChildAttendance(body)
