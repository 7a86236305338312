/*
 * Each suspending invoke sends the held JSON to deleteBottles and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestNine(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.deleteBottles(json)
}
