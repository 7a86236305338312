package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Payload is passed straight through; callers handle any error status.
 */
suspend fun sendJsonPayloadK(
    repository: ApiService2,
    payload: JsonObject
): Response<ResponseBody> {
    return repository.apiService.trackBranoTor(payload)
}
