/*
 * Passes the JSON payload as given to deleteMessageComment and returns its Response, typed as
 * BaseEntity, without checking it.
 */
package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import au.com.dortelio.entity.BaseEntity

suspend fun sendJsonPayloadI(
    repository: ApiService2,
    payload: JsonObject
): Response<BaseEntity> {
    return repository.apiService.deleteMessageComment(payload)
}
