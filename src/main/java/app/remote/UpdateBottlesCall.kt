/*
 * Each invocation sends the same stored JSON body to api.service.updateBottles.
 */
package app.remote

import com.google.gson.JsonObject

internal class UpdateBottlesCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.updateBottles(body)
}
