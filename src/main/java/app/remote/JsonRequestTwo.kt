/*
 * Each suspending invoke sends the held JSON to muteNotificationPost and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestTwo(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.muteNotificationPost(json)
}
