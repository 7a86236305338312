/*
 * One invoke builds the like body from the session fields and the post id and sends it through the
 * repository's source. It then updates the given post in place from the reply before emitting it.
 * The collector always sees exactly two values.
 */
package repository

import app.remote.JsonRefreshCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.ReportRepository
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.MediaEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import postview.tasks.PostActionResult
import kotlin.coroutines.Continuation

/**
 * Likes (or unlikes) a post, the post view's like tap: emits EmptyParams first, then the post with
 * the backend's like count and likers as a PostActionResult (which the screens redraw the post
 * from), or an id/name pair when the call fails.
 */
class CreatePostRequest(
    private val repository: ReportRepository,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    private val post: PostModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The marker goes out before the network call, so collectors hear from this block even
        // while the call is pending.
        collector.emit(EmptyParams())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("PostId", post.id)
        }
        val result = repository.source.safeApiCall { JsonRefreshCall(repository.source, body) }
        if (result !is ObjectParams) {
            // On failure the post is left untouched.
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }
        val entity = result.optionalValue as MediaEntity?
        post.likes = entity?.totalLikes ?: 0
        // Copied into a new mutable list rather than keeping the entity's own list.
        entity?.likedBy?.let { post.likedBy = it.toMutableList() }
        collector.emit(ObjectParams(PostActionResult(true, post)))
    }
}
