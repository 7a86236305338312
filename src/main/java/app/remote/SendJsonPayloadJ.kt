package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Forwards the payload unchanged; the Response is returned without inspection.
 */
suspend fun sendJsonPayloadJ(
    repository: ApiService2,
    payload: JsonObject
): Response<ResponseBody> {
    return repository.apiService.pinMessage(payload)
}
