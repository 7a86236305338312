/*
 * Builds a staff check-in request from the pin, user, token and centre, sends it, and emits the
 * mapped reply. An empty marker goes out first. A failed call emits its error id and name. A
 * success emits a CheckInResult, or null when the body is null.
 */
package app.sync

import util.EnumIndexResolver
import app.model.CheckInResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.CheckInResultEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Build the staff check-in payload, send it and map the reply. The room is
// only added when an id or a name is given.
class CheckInRequester(
    private val repository: PostRepository,
    private val pin: String,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    private val staffRoomAppId: String?,
    private val staffRoomName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = request(collector)

    suspend fun request(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val staff = EnumIndexResolver.createRequestJson(repository.source)
        staff.addProperty("Id", userId)
        staff.addProperty("Token", token)
        staff.addProperty("Pin", pin)
        staff.addProperty("CentreId", centreId)
        // Both room fields are written when either one is set, so the one that is missing goes in
        // as a JSON null.
        if (!staffRoomAppId.isNullOrEmpty() || !staffRoomName.isNullOrEmpty()) {
            staff.addProperty("RoomId", staffRoomAppId)
            staff.addProperty("Room", staffRoomName)
        }
        // The staff fields are sent nested under a single "staff" key.
        val mergeResult = JsonObject().also { it.add("staff", staff) }
        val result = repository.source.safeApiCall { repository.source.checkInOutByPin(mergeResult) }
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }

        val newModel = result.optionalValue as CheckInResultEntity?
        val checkInResult = newModel?.let {
            // Null fields in the reply become empty strings.
            CheckInResult().apply {
                this.result = it.result ?: ""
                this.message = it.message ?: ""
                this.userid = it.userid ?: ""
                this.token = it.token ?: ""
            }
        }
        collector.emit(ObjectParams(checkInResult))
    }
}
