/*
 * Passes the JSON body to service.submitDocumentFeedback and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun validateFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.submitDocumentFeedback(body)
