/*
 * Asks the server to pin a message and emits the outcome paired with that message, after first
 * emitting a loading marker.
 */
package app.sync

import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import app.comments.CommentUpdateState
import util.EnumIndexResolver
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/** Sends the pin request for [message] and emits whether the server reports it as pinned. */
internal suspend fun FlowCollector<Any>.messagePin(
    source: ActivityResultListener,
    centreId: String,
    userId: String,
    token: String,
    message: MessageModel,
) {
    emit(EmptyParams())
    val messageId = message.id
    val j = EnumIndexResolver.jsonFor(source.repository).apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("Id", messageId)
    }
    when (val r = source.repository.jsonCall(j, centreId, "message")) {
        is ObjectParams -> {
            // Only the exact result string message_pinned counts as success. A null value or any
            // other string gives false, not an error.
            val result = (r.optionalValue as BaseEntity?)?.result == "message_pinned"
            // Passing the original message lets the collector tell which message the flag belongs
            // to.
            emit(ObjectParams(CommentUpdateState(result, message)))
        }
        else -> emit(IdNameParams(r.optionalId, r.optionalName))
    }
}
