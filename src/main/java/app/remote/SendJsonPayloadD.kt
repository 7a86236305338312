/*
 * Sends the JSON payload as given to getChildByPin and returns its Response, typed as UserEntity,
 * unchecked.
 */
package app.remote

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import au.com.dortelio.entity.UserEntity

suspend fun sendJsonPayloadD(
    repository: ApiService2,
    payload: JsonObject
): Response<UserEntity> {
    return repository.apiService.getChildByPin(payload)
}
