package app.remote

import com.google.gson.JsonObject

/**
 * Sends the stored JSON body unchanged to updateWelreVan when called.
 */
class JsonBodyLoader(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.updateWelreVan(body)
}
