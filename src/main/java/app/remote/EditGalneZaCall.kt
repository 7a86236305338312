/*
 * Invoking the instance hands the stored JSON body to api.service.editGalneZa and returns its
 * result.
 */
package app.remote

import com.google.gson.JsonObject

internal class EditGalneZaCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.editGalneZa(body)
}
