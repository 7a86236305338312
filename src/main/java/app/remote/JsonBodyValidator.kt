/*
 * Sends the stored JSON body unchanged to deleteSunscreen when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyValidator(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.deleteSunscreen(body)
}
