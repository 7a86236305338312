package app.sync

import au.com.dortelio.domain.model.PostModel

// Submit a post together with the ids of its children.
class PostSender(
    private val post: PostModel,
    private val repository: PostRequests,
    private val token: String,
    private val centreId: String,
    private val userId: String
) {

    /**
     * Returns the raw API reply. Only the post's children ids are sent, as recipients.
     */
    suspend fun send(): Any = repository.session.submitPostToApi(
        token = token,
        centreId = centreId,
        userId = userId,
        recipientIds = post.childrenIds
    )
}
