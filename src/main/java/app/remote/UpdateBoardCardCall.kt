/*
 * Invoking the instance passes the JSON body fixed at construction to api.service.updateBoardCard.
 */
package app.remote

import com.google.gson.JsonObject

internal class UpdateBoardCardCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.updateBoardCard(body)
}
