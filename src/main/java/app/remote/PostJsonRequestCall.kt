/*
 * Invoking the instance sends its stored JSON body to api.service.postJsonRequest and returns that
 * result.
 */
package app.remote

import com.google.gson.JsonObject

internal class PostJsonRequestCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.postJsonRequest(body)
}
