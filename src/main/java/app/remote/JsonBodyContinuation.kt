/*
 * Sends the stored JSON body unchanged to addPostFeedback when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyContinuation(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.addPostFeedback(body)
}
