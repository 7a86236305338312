package app.remote

import com.google.gson.JsonObject

/**
 * Sends the stored JSON body unchanged to deleteCalvoTor when called.
 */
class JsonBodyRegistrar(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.deleteCalvoTor(body)
}
