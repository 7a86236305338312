/*
 * pinMessage builds a cold flow. It emits an empty state, posts the credentials and the message
 * id, and then emits either a CommentUpdateState or the failure's id and name. onPinMessage hands
 * any such state to the view model's edit events.
 */
package app.messageboard

import app.comments.CommentUpdateState
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.NotificationRepository
import app.ui.base.mapResult
import app.util.JsonBodies
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.view.messageview.MessageViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pins (or unpins) the message on the board; the server answers "message_pinned" when it is
 * pinned now, and the message travels with the answer so the list knows which row it was.
 */
fun NotificationRepository.pinMessage(
    centreId: String,
    userId: String,
    token: String,
    message: MessageModel,
): Flow<Any?> = flow {
    emit(EmptyParams())
    val record = JsonObject()
    record.addProperty("Token", token)
    record.addProperty("UserId", userId)
    record.addProperty("CentreId", centreId)
    val body = JsonBodies.wrapWithProperty(record, "Id", message.messageId, "message", record)
    // Only the exact answer "message_pinned" gives true; a null entity or any other text gives
    // false. A failure carries only its id and name.
    when (val result = source.safeApiCall { source.pinMessage(body) }) {
        is ObjectParams -> emit(ObjectParams(CommentUpdateState((result.optionalValue as BaseEntity?)?.result == "message_pinned", message)))
        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}

/** A pin result goes into editEvents, whose success reloads the board from its first page. */
suspend fun MessageViewModel.onPinMessage(result: Any?) = mapResult(editEvents, result)
