/*
 * Forwards the four strings, in order and unchanged, to getChildrenToday and returns its Response,
 * typed as a UserEntity list, unchecked.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Response
import au.com.dortelio.entity.UserEntity

suspend fun sendQuadRequestC(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String,
    part4: String
): Response<List<UserEntity>> {
    return repository.apiService.getChildrenToday(part1, part2, part3, part4)
}
