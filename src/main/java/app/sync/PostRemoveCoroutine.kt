/*
 * Runs an AddThumbNetwork request for the post's id and token and returns the raw result.
 */
package app.sync

import au.com.dortelio.domain.model.PostModel

suspend fun PostRequests.`postRemoveCoroutine`(
    token: String, model: PostModel
): Any = session.apiService.executeRequest(
    AddThumbNetwork(
        session.apiService, model.id, token
    )
)
