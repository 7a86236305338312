/*
 * Sends the JSON payload together with the access string to api.updateMedication and returns its
 * Response of BaseEntity.
 */
package app.remote

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response
import au.com.dortelio.entity.BaseEntity

suspend fun ApiService2.SendJsonWithKeyContinuation(payload: JsonObject, access: String): Response<BaseEntity> {
    return api.updateMedication(payload, access)
}
