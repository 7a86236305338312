/*
 * Passes the JSON body to service.updatePost and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun mergeFeedJson(
    components: ApiService,
    body: JsonObject,
): Any? =
    components.service.updatePost(body)
