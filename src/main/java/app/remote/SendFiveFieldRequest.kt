/*
 * Passes the five strings, in the order given and unchanged, to getDailyStats and returns its
 * Response without checking it.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun sendFiveFieldRequest(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String,
    part5: String
): Response<ResponseBody> {
    return repository.apiService.getDailyStats(part1, part2, part3, part4, part5)
}
