/*
 * Passes the four strings in their given order to getParentDetailsByChild and returns the Response
 * without checking its status.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun sendQuadRequestB(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String
): Response<ResponseBody> {
    return repository.apiService.getParentDetailsByChild(part1, part2, part3, part4)
}
