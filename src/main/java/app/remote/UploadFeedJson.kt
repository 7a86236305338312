/*
 * Passes the JSON body to service.submitQipFeedback and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun uploadFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.submitQipFeedback(body)
