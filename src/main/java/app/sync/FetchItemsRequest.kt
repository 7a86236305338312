package app.sync

import api.ApiClient
import app.remote.TripleStringFetchCall
import app.remote.ApiService as RemoteApiService

internal class FetchItemsRequest(
    private val source: PostRequests,
    private val centreId: String,
    private val tokenId: String,
    private val staffId: String
) {

    /**
     * Returns the untyped execute result; callers must cast it themselves, and no loading or error
     * params are emitted.
     */
    suspend operator fun invoke(): Any? {
        return ((source.session as ApiClient).apiService as RemoteApiService)
            .execute { TripleStringFetchCall(((source.session as ApiClient).apiService as RemoteApiService), centreId, tokenId, staffId) }
    }
}
