package api

import app.remote.ApiService

/**
 * The backend as the repositories hold it: itself the call holder, and the holder it was built
 * around under the names their calls use.
 */
open class ApiClient(@JvmField val apiService: ApiService) : ApiService(apiService) {

    @JvmField
    val remote: ApiService = apiService
}
