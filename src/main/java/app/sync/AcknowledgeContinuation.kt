/*
 * Sends a document acknowledgement for a staff member or a user and reports the outcome to a flow
 * collector. The suspend function emits EmptyParams before the call, then emits either an
 * IdNameParams error or an ObjectParams holding a Boolean. The class stores the same arguments
 * and, when invoked with a collector, forwards them to that function.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun AcknowledgeContinuation(
    collector: FlowCollector<Any?>,
    repository: NotificationRepository,
    isStaffSurvey: Boolean,
    centreId: String,
    userId: String,
    token: String,
    callName: String,
    surname: String,
    firstName: String,
    jsonArray: JsonArray?,
    userType: String?,
) {
    collector.emit(EmptyParams())
    // Staff requests wrap the fields under "staff" and carry Surname and Firstname, while other
    // requests wrap them under "user" with UserType instead. Gson stores a null userType as JSON
    // null, and Responses is left out entirely when jsonArray is null.
    val e = if (isStaffSurvey) {
        val json = JsonObject().apply {
            addProperty("Id", userId)
            addProperty("Token", token)
            addProperty("DocumentId", callName)
            addProperty("CentreId", centreId)
            addProperty("Surname", surname)
            addProperty("Firstname", firstName)
            jsonArray?.let { add("Responses", it) }
        }
        val body = JsonObject().apply { add("staff", json) }
        repository.source.safeApiCall { repository.source.acknowledgeStaffDocument(body) }
    } else {
        val json = JsonObject().apply {
            addProperty("Id", userId)
            addProperty("Token", token)
            addProperty("DocumentId", callName)
            addProperty("CentreId", centreId)
            addProperty("UserType", userType)
            jsonArray?.let { add("Responses", it) }
        }
        val body = JsonObject().apply { add("user", json) }
        repository.source.safeApiCall { repository.source.acknowledgeCentreDocument(body) }
    }
    if (e !is ObjectParams) {
        collector.emit(IdNameParams(e.optionalId, e.optionalName))
        return
    }
    // The comparison is exact and case-sensitive, so a null entity, a null result or
    // "Acknowledged" all give false.
    val success = (e.optionalValue as BaseEntity?)?.result == "acknowledged"
    collector.emit(ObjectParams(success))
}

/** The block NotificationRepository runs as a flow (AcknowledgeContinuation). */
class AcknowledgeContinuation(
    private val isStaffSurvey: Boolean,
    private val repository: NotificationRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val callName: String,
    private val surname: String,
    private val firstName: String,
    private val jsonArray: JsonArray?,
    private val userType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The arguments are positional and most are Strings, so their order must match the
        // function's parameter list, which differs from the constructor's order.
        AcknowledgeContinuation(collector, repository, isStaffSurvey, centreId, userId, token, callName, surname, firstName, jsonArray, userType)
    }
}
