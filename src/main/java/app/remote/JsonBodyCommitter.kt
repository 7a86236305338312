/*
 * Sends the stored JSON body unchanged to addReflection when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyCommitter(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.addReflection(body)
}
