/*
 * Sends a like for a post and updates the post model in place from the server's reply. After an
 * initial empty emit, it posts the token, user id, post id and username through JsonRefreshCall.
 * On an object result it copies the like count and liker list onto the same PostModel and emits it
 * inside a successful PostActionResult. Otherwise it emits the error id and name. The class holds
 * these arguments so the work can run as a flow block.
 */
package app.sync

import au.com.dortelio.domain.model.PostModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.remote.JsonRefreshCall
import au.com.dortelio.entity.MediaEntity
import kotlinx.coroutines.flow.FlowCollector
import util.EnumIndexResolver
import postview.tasks.PostActionResult
import kotlin.coroutines.Continuation

internal suspend fun LikePostTask(
    collector: FlowCollector<OptionalParams>,
    repository: PostRepository,
    userId: String,
    token: String,
    username: String,
    post: PostModel
) {
    collector.emit(EmptyParams())
    val postId = post.id
    val json = repository.source.api.execute { JsonRefreshCall(repository.source.api, EnumIndexResolver.newJsonBody(repository.source).apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("PostId", postId)
                addProperty("Username", username)
            }) }
    if (json is ObjectParams) {
        // A null entity resets the count to 0. likedBy keeps its old value unless the reply
        // carries a list.
        post.likes = (json.optionalValue as MediaEntity?)?.totalLikes ?: 0
        (json.optionalValue as MediaEntity?)?.likedBy?.let {
            post.likedBy = it.toMutableList()
        }
        // The result wraps the same instance that was passed in, so anything holding that post
        // already sees the new counts.
        collector.emit(ObjectParams(PostActionResult(true, post)))
    } else {
        collector.emit(IdNameParams(json.optionalId, json.optionalName))
    }
}

/** The block PostRepository runs as a flow (LikePostTask). */
class LikePostTask(
    private val repository: PostRepository,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val post: PostModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        LikePostTask(collector, repository, userId, token, username, post)
    }
}
