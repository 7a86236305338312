/*
 * Each suspending invoke sends the held JSON to updateParentDetails and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestEight(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.updateParentDetails(json)
}
