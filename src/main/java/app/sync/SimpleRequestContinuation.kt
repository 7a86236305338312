/*
 * Fetches all staff for a centre and returns the wrapped result directly, emitting nothing.
 */
package app.sync

import app.result.OptionalParams

suspend fun SimpleRequestContinuation(
    repository: PostRequests,
    userId: String,
    token: String,
    centreId: String,
): OptionalParams = repository.session.safeApiCall {
    repository.session.getAllStaff(centreId, userId, token)
}
