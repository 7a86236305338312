/*
 * Holds one JSON body and, when invoked from a coroutine, sends it through
 * api.service.deleteTemperature.
 */
package app.remote

import com.google.gson.JsonObject

internal class DeleteTemperatureCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.deleteTemperature(body)
}
