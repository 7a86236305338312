/*
 * Toggles a post's pinned state on the server and streams the outcome after an empty marker. The
 * request carries the post id and the opposite of its current pinned flag. The reply becomes a
 * PostActionResult or the failure's id and name. The PinPost class is the suspend block over a
 * FlowCollector that forwards its fields to the function.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import postview.tasks.PostActionResult
import kotlin.coroutines.Continuation

internal suspend fun PinPost(
    repo: PostRepository,
    flow: FlowCollector<Any>,
    senderId: String,
    userId: String,
    token: String,
    post: PostModel
) {
    flow.emit(EmptyParams())
    val isPin = !post.isPinned
    val apiClient = repo.source
    val body = apiClient.buildJsonBody(userId = userId, token = token).apply {
        addProperty("Id", post.id)
        addProperty("Pinned", isPin)
    }

    val res = apiClient.safeApiCall { apiClient.pinPost(body) }
    if (res is ObjectParams) {
        val entity = res.optionalValue as BaseEntity?
        val isError = entity?.result != "unpinned"
        // The result always marks the action as done for this post. isError is false only when the
        // reply's result equals "unpinned", and a null reply sets it true.
        val result = PostActionResult(true, post, isError = isError)
        flow.emit(ObjectParams(result))
    } else {
        flow.emit(IdNameParams(res.optionalId, res.optionalName))
    }
}

/** The block PostRepository runs as a flow (PinPost). */
class PinPost(
    private val repo: PostRepository,
    private val senderId: String,
    private val userId: String,
    private val token: String,
    private val post: PostModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        PinPost(repo, collector, senderId, userId, token, post)
    }
}
