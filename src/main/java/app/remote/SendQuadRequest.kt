package app.remote

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The four strings go through in the same order they were given.
 */
suspend fun sendQuadRequest(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String
): Response<ResponseBody> {
    return repository.apiService.getCentreForm(part1, part2, part3, part4)
}
