package app.remote

import com.google.gson.JsonObject

/**
 * Sends the stored JSON body unchanged to addWelterex when called.
 */
class JsonBodyPoster(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.addWelterex(body)
}
