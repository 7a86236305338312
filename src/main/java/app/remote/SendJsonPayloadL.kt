/*
 * Forwards the JSON payload as given to updateReflection and returns its Response, typed as
 * BaseEntity, unchecked.
 */
package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import au.com.dortelio.entity.BaseEntity

suspend fun sendJsonPayloadL(
    repository: ApiService2,
    payload: JsonObject
): Response<BaseEntity> {
    return repository.apiService.updateReflection(payload)
}
