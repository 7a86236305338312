package api

import app.remote.ApiService

/**
 * The backend as the repositories hold it: the call holder under the names their calls use, and
 * its safe call.
 */
open class ApiClient(@JvmField val apiService: ApiService) {

    @JvmField
    val api: ApiService = apiService

    @JvmField
    val service: ApiService = apiService

    @JvmField
    val remote: ApiService = apiService

    suspend fun safeApiCall(call: suspend () -> Any?) = apiService.safeApiCall(call)
}
