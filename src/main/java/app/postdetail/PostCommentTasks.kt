/*
 * Two suspend blocks, each run with a flow collector. Both emit EmptyParams first, build a JSON
 * body with EnumIndexResolver.newJsonBody and run the request through the holder's execute. Each
 * then emits either a boolean inside ObjectParams or the error as IdNameParams. CommentPostTask
 * must finish its media upload before it builds the body, since the body carries the upload's URL.
 */
package app.postdetail

import app.remote.JsonCallEight
import app.remote.jsonCallA
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.PostRepository
import app.sync.RequestFactory
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import util.EnumIndexResolver
import kotlin.coroutines.Continuation

/**
 * The block PostDetailViewModel runs as a flow to like or unlike one comment of a post: a loading
 * marker, then true once the server took it, or the error.
 */
class LikeCommentTask(
    private val repository: PostRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val postId: String,
    private val commentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        // The same holder both builds the body and runs the call.
        val api = repository.source
        val body = EnumIndexResolver.newJsonBody(api).apply {
            addProperty("CentreId", centreId)
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Username", username)
            addProperty("PostId", postId)
            addProperty("Id", commentId)
        }
        val result = api.execute { api.jsonCallA(body) }
        // The success body is never read: any ObjectParams, even one with a null body, becomes
        // true.
        if (result is ObjectParams) {
            collector.emit(ObjectParams(true))
        } else {
            // An error is re-emitted as a new IdNameParams with the same id and name.
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}

/**
 * The block PostDetailViewModel runs as a flow to comment on a post: the attachments are uploaded
 * first into the centre's folder, then the comment is sent with their URL. A loading marker, then
 * true when the server answers "comments_added", or the error.
 */
class CommentPostTask(
    private val repository: RequestFactory,
    private val attachments: List<*>,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val userType: String,
    private val username: String,
    private val role: String,
    private val alias: String,
    private val postId: String,
    private val comment: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        // Stays empty when there are no attachments, and that empty string is then sent as
        // MediaUrl.
        var mediaUrl = ""
        if (attachments.isNotEmpty()) {
            mediaUrl = repository.client.uploadMedia(alias, true, "comments", attachments, username).mediaUrl
            // Without the media's URL the comment is not sent.
            if (mediaUrl.isEmpty()) {
                // The id is a string resource and the name is null, the form the screens show.
                collector.emit(IdNameParams(StringResources.upload_fails, null))
                return
            }
        }
        // The upload went through repository.client, while the comment goes through
        // repository.session.
        val api = repository.session
        val body = EnumIndexResolver.newJsonBody(api).apply {
            addProperty("Id", postId)
            addProperty("CentreId", centreId)
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("UserType", userType)
            addProperty("Username", username)
            addProperty("Role", role)
            addProperty("CommentText", comment)
            addProperty("MediaUrl", mediaUrl)
        }
        val result = api.execute { JsonCallEight(api, body) }
        if (result is ObjectParams) {
            // A reply whose result is anything but "comments_added", or a null body, gives false
            // rather than an error.
            collector.emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "comments_added"))
        } else {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}
