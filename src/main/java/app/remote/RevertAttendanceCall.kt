/*
 * Forwards the JSON body to service.revertAttendance without change and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.revertAttendanceCall(body: JsonObject) = service.revertAttendance(body)
