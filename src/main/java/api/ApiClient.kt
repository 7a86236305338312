package api

import app.remote.ApiService

/**
 * The backend as the repositories hold it: itself the call holder, built around another one,
 * which it keeps as remote.
 */
open class ApiClient(apiService: ApiService) : ApiService(apiService) {

    @JvmField
    val remote: ApiService = apiService
}
