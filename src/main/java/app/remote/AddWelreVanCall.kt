/*
 * Invoking the instance forwards its fixed JSON body to api.service.addWelreVan and returns the
 * result.
 */
package app.remote

import com.google.gson.JsonObject

internal class AddWelreVanCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.addWelreVan(body)
}
