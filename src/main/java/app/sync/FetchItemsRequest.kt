/*
 * Runs a three-string fetch with the centre, token and staff ids on the post requests' session and
 * returns its result as it is, which may be null.
 */
package app.sync

import app.remote.TripleStringFetchCall

internal class FetchItemsRequest(
    private val source: PostRequests,
    private val centreId: String,
    private val tokenId: String,
    private val staffId: String
) {

    suspend operator fun invoke(): Any? {
        return source.session
            .execute { TripleStringFetchCall(source.session, centreId, tokenId, staffId) }
    }
}
