/*
 * Sends the stored JSON body unchanged to updateBoardList when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyVerifier(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.updateBoardList(body)
}
