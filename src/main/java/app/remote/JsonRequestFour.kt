/*
 * Each suspending invoke sends the held JSON to updateNappyChanges and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestFour(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.updateNappyChanges(json)
}
