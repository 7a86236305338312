/*
 * Passes the JSON body to service.markAllMessagesRead and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun parseFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.markAllMessagesRead(body)
