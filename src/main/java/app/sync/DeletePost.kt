/*
 * Deletes a post on the server and reports the outcome through a flow. The top-level function
 * first emits an empty marker. It then sends the post id in the request body and emits either a
 * PostActionResult or the failure's id and name. SubmitPost wraps that function as a suspend block
 * taking a FlowCollector, so its invoke just forwards the fields it stored.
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

internal suspend fun DeletePost(
    repo: PostRequests,
    flow: FlowCollector<Any>,
    senderId: String,
    userId: String,
    token: String,
    post: PostModel
) {
    flow.emit(EmptyParams())
    val apiClient = repo.session
    val body = apiClient.buildJsonBody(userId = userId, token = token).apply {
        addProperty("Id", post.id)
    }
    val res = apiClient.safeApiCall { apiClient.deletePost(body) }
    if (res is ObjectParams) {
        val entity = res.optionalValue as BaseEntity?
        val isDeleted = entity?.result == "post_deleted"
        // isDeleted is true only when the reply's result equals "post_deleted". A null reply
        // counts as not deleted but is still emitted as an ObjectParams, not as a failure.
        val result = PostActionResult(isDeleted, post)
        flow.emit(ObjectParams(result))
    } else {
        flow.emit(IdNameParams(res.optionalId, res.optionalName))
    }
}

/** The block PostRequests runs to delete a post (DeletePost); centreId is not sent. */
class SubmitPost(
    private val post: PostModel,
    private val repo: PostRequests,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        DeletePost(repo, collector, centreId, userId, token, post)
    }
}
