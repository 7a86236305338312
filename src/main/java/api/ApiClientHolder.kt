/*
 * Adds only a second public reference to the same service that ApiClient was built around.
 */
package api

import app.remote.ApiService

/** A second backend client for the repositories that take one apart from ApiClient. */
class ApiClientHolder(apiService: ApiService) : ApiClient(apiService) {

    @JvmField
    val client: ApiService = apiService
}
