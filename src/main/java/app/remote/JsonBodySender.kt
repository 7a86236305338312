/*
 * Sends the stored JSON body unchanged to updateBoard when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodySender(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.updateBoard(body)
}
