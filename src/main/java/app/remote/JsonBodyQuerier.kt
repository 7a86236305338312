/*
 * Sends the stored JSON body unchanged to addHandover when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyQuerier(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.addHandover(body)
}
