/*
 * Deletes either a whole message or one comment on it, chosen by isComment, and streams the
 * outcome to the collector. Both branches send the same Token/UserId/Id/CentreId object under a
 * "message" key; the comment branch adds "Comment" and calls deleteMessageComment instead of
 * deleteMessage. A response that is not ObjectParams becomes IdNameParams with its code and
 * message; otherwise a CommentUpdateState is emitted. The class holds the same arguments and
 * forwards them unchanged to the function when invoked as a suspend lambda.
 */
package app.sync

import app.comments.CommentUpdateState
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.messageDeleteCoroutine(
    isComment: Boolean,
    api: NotificationRepository,
    centreId: String,
    userId: String,
    token: String,
    message: MessageModel,
    commentModel: CommentModel
) {
    emit(EmptyParams())
    val messageId = message.messageId
    // The if expression yields the response of whichever call ran, so the single check below
    // covers both branches.
    val result =
        if (isComment) {
            val commentId = commentModel.commentId
            val p = JsonObject().apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("Id", messageId)
                addProperty("CentreId", centreId)
                // The comment's id, not its text, travels under the "Comment" key.
                addProperty("Comment", commentId)
            }
            val request = JsonObject().apply { add("message", p) }
            api.source.safeApiCall { api.source.deleteMessageComment(request) }
        } else {
            val p = JsonObject().apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("Id", messageId)
                addProperty("CentreId", centreId)
            }
            val request = JsonObject().apply { add("message", p) }
            api.source.safeApiCall { api.source.deleteMessage(request) }
        }
    if (result !is ObjectParams) {
        emit(IdNameParams(result.code, result.message))
        return
    }
    // commentModel and isComment are passed even for a whole-message delete, so the receiver can
    // tell which was removed; the flag is true only for a "deleted" result.
    emit(
        ObjectParams(
            CommentUpdateState(
                (result.data as BaseEntity?)?.result == "deleted",
                message,
                commentModel,
                isComment
            )
        )
    )
}

/** The block MessageViewModel runs as a flow (messageDeleteCoroutine). */
class MessageDeleteCoroutine(
    private val isComment: Boolean,
    private val api: NotificationRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val message: MessageModel,
    private val commentModel: CommentModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.messageDeleteCoroutine(isComment, api, centreId, userId, token, message, commentModel)
    }
}
