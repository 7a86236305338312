/*
 * Passes the JSON body to service.addTaskNote and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun archiveFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.addTaskNote(body)
