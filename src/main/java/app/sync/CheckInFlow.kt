/*
 * Signs a staff member into or out of a room and reports each stage to a flow collector. The
 * collector first gets EmptyParams. It then gets one IdNameParams holding either a string resource
 * or the server's message. When the server replies that the staff member must check into the
 * centre first, it also gets ObjectParams carrying the room id. The private updateRoomAttendance
 * extension builds the request and nests all fields under an "attendance" object.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import api.ApiClientHolder
import app.resources2.StringResources
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class CheckInFlow(
    private val repository: CentreRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val staffName: String,
    private val id: String,
    private val roomName: String,
    private val roomNoteInfo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Lets an instance be used wherever a suspend collector lambda is expected; all the work
     * happens in load.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.load()

    suspend fun FlowCollector<Any>.load() {

        // Emitted before the network call so the collector can show a loading state while the
        // request runs.
        emit(EmptyParams())

        val result = repository.repository.updateRoomAttendance(
            userId,
            token,
            centreId,
            id,
            staffName,
            roomName,
            roomNoteInfo
        )

        when (result) {

            is ObjectParams -> {

                val responseBody = result.data as BaseEntity?
                if (responseBody?.result == "check_into_centre_first") {
                    emit(IdNameParams(StringResources.err_please_check_in_centre_before_sign_in_room))
                    emit(ObjectParams(id))
                } else {
                    emit(
                        IdNameParams(if (roomNoteInfo == "signin") {
                                StringResources.checked_in
                            } else StringResources.checked_out, null)
                    )
                }
            }

            else -> emit(IdNameParams(null, result.message))
        }
    }
}

/** Signs the staff member into or out of a room (action: signin or signout). */
private suspend fun ApiClientHolder.updateRoomAttendance(
    userId: String, token: String, centreId: String, roomId: String, staffName: String, roomName: String, action: String,
): OptionalParams {
    val attendance = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("RoomId", roomId)
        addProperty("Staff", staffName)
        addProperty("Room", roomName)
        addProperty("Action", action)
    }
    // The body sent is shaped as {"attendance": {UserId, Token, CentreId, RoomId, Staff, Room,
    // Action}}, and safeApiCall yields the OptionalParams returned.
    return safeApiCall { updateRoomAttendance(JsonObject().apply { add("attendance", attendance) }) }
}
