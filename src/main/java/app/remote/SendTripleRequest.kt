/*
 * Passes the three strings in the given order to getParentDetails and returns its Response, typed
 * as a UserEntity list, unchecked.
 */
package app.remote

import okhttp3.ResponseBody
import retrofit2.Response
import au.com.dortelio.entity.UserEntity

suspend fun sendTripleRequest(
    repository: ApiService2,
    part1: String,
    part2: String,
    part3: String
): Response<List<UserEntity>> {
    return repository.apiService.getParentDetails(part1, part2, part3)
}
