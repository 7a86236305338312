/*
 * Sends a family invite as a flow body. After an EmptyParams it wraps the invitee's name, email,
 * relationship and access, together with the sender's token, id and centre, under "family", and
 * makes the call through the session's safeApiCall. It emits IdNameParams with the code and error
 * on failure, or a Boolean ObjectParams on success. invoke forwards to send so the object can run
 * as a flow builder's block; completion is not kept.
 */
package app.sync

import app.remote.inviteFamilyCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.JsonBodyHandler
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class FamilyInviteSender(
    private val repository: UserRequests,
    private val centreId: String,
    private val id: String,
    private val token: String,
    private val firstName: String,
    private val surname: String,
    private val email: String,
    private val relationship: String,
    private val access: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<JsonBodyHandler<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonBodyHandler<*>>) = send(collector)

    suspend fun send(collector: FlowCollector<JsonBodyHandler<*>>) {
        // Emitted before any work, so collectors see it even when the call fails.
        collector.emit(EmptyParams())
        val session = repository.session
        val fields = JsonObject()
        fields.addProperty("Token", token)
        fields.addProperty("Id", id)
        fields.addProperty("CentreId", centreId)
        fields.addProperty("Firstname", firstName)
        fields.addProperty("Surname", surname)
        fields.addProperty("Email", email)
        fields.addProperty("Relationship", relationship)
        fields.addProperty("Access", access)
        val body = JsonObject()
        body.add("family", fields)
        // A null body or any other result yields ObjectParams(false) rather than an error.
        when (val result: JsonBodyHandler<BaseEntity> =
            session.safeApiCall { session.inviteFamilyCall(body) }) {
            !is ObjectParams -> collector.emit(
                IdNameParams(result.code, result.error)
            )
            // Success only when the server reports the invite as sent
            is ObjectParams -> collector.emit(
                ObjectParams((result.data as BaseEntity?)?.result == "invite_sent")
            )
        }
    }
}
