/*
 * Fetches a staff member's "current" record with the ApiService taken from the database's
 * ApiClient, used both to execute and inside the four-string fetch, and returns the raw result
 * unchanged.
 */
package app.sync

import api.ApiClient
import app.data.AppDatabase2
import app.remote.fourStringFetchCoroutine
import app.remote.ApiService as RemoteApiService

internal class FetchCurrentRequest(
    private val source: AppDatabase2,
    private val centreId: String,
    private val tokenId: String,
    private val staffId: String
) {

    suspend operator fun invoke() = ((source.client as ApiClient).apiService as RemoteApiService).execute { fourStringFetchCoroutine((source.client as ApiClient).apiService as RemoteApiService, centreId, tokenId, staffId, "current") }
}
