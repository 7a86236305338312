/*
 * Sends one event RSVP as a flow body. It emits EmptyParams, builds a JSON body with the parent's
 * details under "parent", and makes the call through the session's safeApiCall. It then emits
 * either IdNameParams with the failure's code and error, or a Boolean ObjectParams. The object is
 * itself the suspend lambda a flow builder runs, so invoke only forwards to send; the completion
 * argument is not kept.
 */
package app.sync

import app.remote.rsvpEventCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.JsonBodyHandler
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class EventRsvpSender(
    private val numbersAttending: Int,
    private val repository: UserRequests,
    private val centreId: String,
    private val id: String,
    private val token: String,
    private val firstName: String,
    private val surname: String,
    private val attending: String,
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<JsonBodyHandler<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonBodyHandler<Boolean>>) = send(collector)

    suspend fun send(collector: FlowCollector<JsonBodyHandler<Boolean>>) {
        // Emitted before the body is built or the call is made, so collectors see it first even
        // when the call fails.
        collector.emit(EmptyParams())
        val session = repository.session
        val parent = JsonObject()
        parent.addProperty("Id", id)
        parent.addProperty("Firstname", firstName)
        parent.addProperty("Surname", surname)
        parent.addProperty("Token", token)
        parent.addProperty("Attending", attending)
        parent.addProperty("CentreId", centreId)
        parent.addProperty("EventId", eventId)
        // The count is sent only when it is positive; with 0 the key is absent from the body.
        if (numbersAttending > 0) parent.addProperty("NumbersAttending", numbersAttending)
        val body = JsonObject()
        body.add("parent", parent)
        // A successful call with a null body or any other result emits ObjectParams(false), not an
        // error.
        when (val result: JsonBodyHandler<BaseEntity> =
            session.safeApiCall { session.rsvpEventCall(body) }) {
            !is ObjectParams -> collector.emit(
                IdNameParams(result.code, result.error)
            )
            // Success only when the server confirms the RSVP
            is ObjectParams -> collector.emit(
                ObjectParams((result.data as BaseEntity?)?.result == "rsvp")
            )
        }
    }
}
