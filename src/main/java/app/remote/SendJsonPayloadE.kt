/*
 * Passes the JSON payload straight to logUserActivity and returns the Response with no status
 * check.
 */
package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun sendJsonPayloadE(
    repository: ApiService2,
    payload: JsonObject
): Response<ResponseBody> {
    return repository.apiService.logUserActivity(payload)
}
