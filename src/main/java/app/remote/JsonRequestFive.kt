package app.remote

import com.google.gson.JsonObject

/**
 * Adds a hazard log entry; JsonRequestSix updates one through updateElteRex.
 */
class JsonRequestFive(private val service: ApiService, private val json: JsonObject) {
    suspend operator fun invoke() = service.api.addElteRex(json)
}
