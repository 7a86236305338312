package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Four strings are forwarded positionally; callers must keep their order.
 */
suspend fun sendQuadRequestC(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String
): Response<ResponseBody> {
    return repository.apiService.getChildrenToday(part1, part2, part3, part4)
}
