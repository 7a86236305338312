package app.remote

import com.google.gson.JsonObject

/**
 * Forwards the stored JSON to updateElteRex; the result is the API's.
 */
class JsonRequestSix(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.updateElteRex(json)
}
