/*
 * Sends a read confirmation for one message as a flow. It emits a loading marker, builds the
 * request from the caller's credentials and the message id, and then emits either a
 * CommentUpdateState that pairs the outcome with the message or the failure's id and name.
 */
package app.sync

import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import app.remote.SendJsonContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.comments.CommentUpdateState
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class MessageReadReceiptSender(private val repository: ReportRepository) {

    fun send(
        centerId: String,
        userId: String,
        token: String,
        name: String,
        message: MessageModel,
    ) = flow {
        emit(EmptyParams())
        val result = repository.source.service.call {
            repository.source.service.SendJsonContinuation(
                JsonObject().apply {
                    add("message", JsonObject().apply {
                        addProperty("Token", token)
                        addProperty("UserId", userId)
                        addProperty("Id", message.messageId)
                        addProperty("CentreId", centerId)
                        addProperty("StaffName", name)
                    })
                }
            )
        }
        // Status is true only for a "read_confirmed" reply, and a null entity counts as false. The
        // message is passed back so the caller knows which one the status concerns.
        when (result) {
            is ObjectParams -> {
                val baseEntity = result.optionalValue as BaseEntity?
                val status = baseEntity?.result == "read_confirmed"
                emit(ObjectParams(CommentUpdateState(status, message)))
            }
            else -> emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}
