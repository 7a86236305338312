package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The three strings are forwarded in order with no checking.
 */
suspend fun sendTripleRequestB(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String
): Response<ResponseBody> {
    return repository.apiService.getCentreForms(part1, part2, part3)
}
