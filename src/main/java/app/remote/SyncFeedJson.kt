/*
 * Passes the JSON body to service.addChildDocument and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun syncFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.addChildDocument(body)
