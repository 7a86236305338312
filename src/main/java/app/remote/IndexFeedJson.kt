/*
 * Passes the JSON body to service.addNonAttendance and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun indexFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.addNonAttendance(body)
