/*
 * Deletes a comment from a post as a flow. The collector first gets EmptyParams. A body of user
 * id, token, comment id and post id is then combined with the centre id and sent through the
 * repository's request wrapper. An ObjectParams reply becomes ObjectParams of whether the returned
 * entity's result equals "comment_deleted". Any other reply is emitted as IdNameParams carrying
 * only the reply's name. DeletePostCommentCoroutine holds the arguments and forwards them into
 * that function when invoked.
 */
package app.sync

import app.remote.DeleteMediaCommentCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import app.json.JsonHelper
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.deletePostComment(
    source: PostRepository,
    centreId: String,
    userId: String,
    token: String,
    postId: String,
    commentId: String,
) {
    emit(EmptyParams())
    val repository = source.source
    val body = EnumIndexResolver.createBody(repository)
    body.run {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Id", commentId)
        addProperty("PostId", postId)
    }
    val json = JsonHelper.buildComment(body, "CentreId", centreId, "comment", body)
    val api = repository
    val response = api.request { DeleteMediaCommentCall(api, json) }
    if (response is ObjectParams) {
        // A null value or any other result string yields ObjectParams(false) rather than the error
        // branch below.
        emit(ObjectParams((response.optionalValue as BaseEntity?)?.result == "comment_deleted"))
        return
    }
    // The id slot stays null, so only optionalName reaches the collector.
    emit(IdNameParams(null, response.optionalName))
}

/** The block PostRepository runs as a flow (deletePostComment). */
class DeletePostCommentCoroutine(
    private val source: PostRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val postId: String,
    private val commentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * The completion argument is never stored, so each call runs against the collector passed in.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.deletePostComment(source, centreId, userId, token, postId, commentId)
    }
}
