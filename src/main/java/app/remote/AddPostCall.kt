/*
 * Invoking the instance passes its stored JSON body to api.service.addPost and returns that
 * result.
 */
package app.remote

import com.google.gson.JsonObject

internal class AddPostCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.addPost(body)
}
