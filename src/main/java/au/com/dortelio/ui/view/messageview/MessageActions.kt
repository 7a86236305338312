/*
 * Each action reads the signed-in user's centre id, user id and token from UserSession when it is
 * called. It then builds a cold flow whose request runs on Dispatchers.IO and launches that flow
 * in viewModelScope, so clearing the view model cancels any request still running. The like and
 * read-receipt answers pass through mapResult into reactionEvents and messageEvents. A new
 * comment's answer goes to a CommentCollector built on the view model. The delete confirmation
 * sends nothing itself; its delete button calls the three-argument loadMessage with true.
 */
package au.com.dortelio.ui.view.messageview

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.comments.CommentUpdateState
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.MessageReadReceiptSender
import app.sync.commentSendCoroutine
import app.ui.base.mapResult
import app.ui.binding.ItemMessageCommentBinding
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import comments.CommentCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/*
 * The actions a message card starts on its board's MessageViewModel: like, read receipt, comment
 * and comment delete. Each runs its request on IO in the view model's scope and maps the results
 * into one of the view model's states.
 */

/** Likes the message; the server's answer goes into reactionEvents. */
fun MessageViewModel.loadMessage(message: MessageModel) {
    val api = reactionSender.session
    // Read before the flow starts, so the request carries the session values from the moment of
    // the call, not from when the IO work runs.
    val centreId = UserSession.getCentreId()
    val userId = UserSession.getUserId()
    val token = UserSession.getUserToken()
    flow<Any?> {
        // Emitted before the request, so mapResult receives a first value while the answer is
        // still pending.
        emit(EmptyParams())
        // The body nests the token, user id, message id and centre id under a single "message"
        // object.
        val request = JsonObject().apply {
            add("message", JsonObject().apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("Id", message.messageId)
                addProperty("CentreId", centreId)
            })
        }
        val result = api.safeApiCall { api.likeMessage(request) }
        // Any result other than ObjectParams is passed on as just its id and name, and the flow
        // ends without a new like count.
        if (result !is ObjectParams) {
            emit(IdNameParams(result.optionalId, result.optionalName))
            return@flow
        }
        // The answer holds no count: a like gives the message one more than it showed, an unlike
        // (a second tap) one less.
        val answer = (result.optionalValue as BaseEntity?)?.result
        // With message.likes at 4, "liked" gives a state marked true with 5 likes, and "unliked"
        // gives one marked true with 3.
        emit(ObjectParams(CommentUpdateState(answer == "liked" || answer == "unliked", message, likes = message.likes + if (answer == "liked") 1 else -1)))
    }.flowOn(Dispatchers.IO)
        .onEach { mapResult(this, reactionEvents, it) }
        .launchIn(viewModelScope)
}

/** Sends the signed-in user's read receipt for the message; the answer goes into messageEvents. */
fun MessageViewModel.readReceiptsAndPost(message: MessageModel) {
    // send builds a flow from the session and the user's centre, id, token and name; nothing is
    // sent until launchIn below starts it.
    MessageReadReceiptSender(userSession)
        .send(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(), UserSession.getName(), message)
        .flowOn(Dispatchers.IO)
        .onEach { mapResult(this, messageEvents, it) }
        .launchIn(viewModelScope)
}

/** Asks before deleting the comment; only a confirmed delete is sent. */
fun MessageViewModel.confirmToDeleteComment(
    context: Context,
    comment: CommentModel,
    message: MessageModel,
    @Suppress("UNUSED_PARAMETER") itemBinding: ItemMessageCommentBinding
) {
    // The title is empty, the delete question is the message, delete is the positive button and
    // cancel the negative; only the positive button has a listener.
    ViewUtils.showDialog(
        context,
        "",
        context.getString(StringResources.msg_are_you_sure_want_to_delete),
        context.getString(StringResources.delete),
        context.getString(StringResources.cancel),
        { _, _ -> loadMessage(message, comment, true) },
        null,
        true
    )
}

/** Sends the text as a comment on the message; the answer goes into commentEvents. */
fun MessageViewModel.addComments(text: String, message: MessageModel) {
    // As in loadMessage, the session values are read at call time and captured by the flow.
    val centreId = UserSession.getCentreId()
    val userId = UserSession.getUserId()
    val token = UserSession.getUserToken()
    // commentSendCoroutine runs inside the flow builder, so the send happens on IO once launchIn
    // starts collection; CommentCollector, built on this view model with a null second argument,
    // handles each value.
    flow<Any?> { commentSendCoroutine(reactionSender, centreId, userId, token, message, text) }
        .flowOn(Dispatchers.IO)
        .onEach(CommentCollector(this, null))
        .launchIn(viewModelScope)
}
