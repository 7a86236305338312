/*
 * Each suspending invoke sends the held JSON to checkInChild and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestThree(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.checkInChild(json)
}
