/*
 * Posts a comment to a message thread, emitting an EmptyParams first and then one outcome into the
 * flow. The session's JSON gets the comment text, comment id, user, token and centre fields, is
 * wrapped under "message" and is sent with JsonCallOne through the session service.
 */
package app.sync

import app.remote.JsonCallOne
import app.request.toJson
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.lanlenix.details.MarketItemCommentResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * CommentRequest - Posts a new comment to a message thread.
 */
internal class CommentRequest(
    private val repository: ReportRepository,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val centreId: String,
    private val commentId: String,
    private val model: CommentModel,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())

        val session = repository.source
        val json = session.toJson()
        json.addProperty("Comment", model.commentText)
        json.addProperty("Id", commentId)
        json.addProperty("UserId", userId)
        json.addProperty("Token", token)
        json.addProperty("Username", username)

        json.addProperty("CentreId", centreId)
        val payload = JsonObject().apply { add("message", json) }
        val response = session.service.call { JsonCallOne(session.service, payload) }

        if (response !is ObjectParams) {
            // A reply that is not an ObjectParams passes both its id and its name through as an
            // IdNameParams.
            collector.emit(IdNameParams(response.optionalId, response.optionalName))
        } else {
            // The result pairs the success flag with the model that was sent. Success is true only
            // when the entity result is "commented", and false for a null entity or any other
            // value.
            val success = (response.optionalValue as BaseEntity?)?.result == "commented"
            collector.emit(ObjectParams(MarketItemCommentResult(success, model)))
        }
    }
}
