/*
 * Forwards the five strings and then the two integers, in the order given and unchanged, to
 * getTimeline and returns its Response unchecked.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun sendQuadIntRequest(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String,
    part5: String,
    number1: Int,
    number2: Int
): Response<ResponseBody> {
    return repository.apiService.getTimeline(part1, part2, part3, part4, part5, number1, number2)
}
