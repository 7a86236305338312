/*
 * Posts a comment on a message and reports through the flow: an EmptyParams value before the
 * request, then either an IdNameParams carrying the failed response's code and message, or an
 * ObjectParams wrapping a CommentUpdateState that pairs the original message with a locally built
 * comment.
 */
package app.sync

import app.comments.CommentUpdateState
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.util.ThemeDefaults
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import session.UserSession

suspend fun FlowCollector<Any?>.commentSendCoroutine(
    api: PostRequests,
    centreId: String,
    userId: String,
    token: String,
    message: MessageModel,
    comment: String
) {
    emit(EmptyParams())
    val messageId: String = message.messageId
    val p = JsonObject().apply {
        addProperty("Id", messageId)
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("Comment", comment)
        addProperty("CentreId", centreId)
    }
    val request = JsonObject().apply { add("message", p) }
    val response = api.session.safeApiCall { api.session.addMessageComment(request) }
    if (response !is ObjectParams) {
        emit(IdNameParams(response.code, response.message))
        return
    }
    val model = CommentModel()
    val session = ThemeDefaults.session
    // Only the comment text, the session user name and the UserSession user id are set here; every
    // other field is copied from a freshly constructed CommentModel.
    val commentModel = CommentModel(
        model.commentId, comment, model.staffId, model.staffName, session.userName(), UserSession.userId(),
        model.userType, model.mediaUrl, model.userFullName, model.dateAdded, model.likedBy
    )
    // The flag is true only when the server result is exactly "commented"; a null body or any
    // other string still emits ObjectParams, but with false.
    val commentedModel =
        CommentUpdateState((response.data as BaseEntity?)?.result == "commented", message, commentModel)
    emit(ObjectParams(commentedModel))
}
