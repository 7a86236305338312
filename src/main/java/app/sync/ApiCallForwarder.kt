/*
 * Fetches the forms for one centre and parent with a token, with safeApiCall wrapping the call and
 * shaping its result.
 */
package app.sync

import api.ApiClient
import app.data.AppDatabase2

class ApiCallForwarder(
    private val apiHolder: AppDatabase2,
    private val centreId: String,
    private val parentId: String,
    private val token: String,
) {
    suspend fun forward() = (apiHolder.client as ApiClient).api.safeApiCall { (apiHolder.client as ApiClient).api.getForms(centreId, parentId, token) }
}
