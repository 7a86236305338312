/*
 * Each suspending invoke sends the held JSON to checkOutChild and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

class JsonRequestSeven(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.checkOutChild(json)
}
