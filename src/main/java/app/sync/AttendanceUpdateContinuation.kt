/*
 * Sends one attendance update for a room and reports its progress to a flow collector.
 * attendanceUpdate first emits EmptyParams. It then builds a JSON request from the staff, centre,
 * room and user-list values and posts it through apiClientHolder. Finally it emits either an
 * ObjectParams flag or an IdNameParams error. AttendanceUpdateContinuation only stores the
 * arguments and passes them to attendanceUpdate when the flow invokes it with its collector.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.remote.ValidateJsonContinuation
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun AttendanceContext.attendanceUpdate(
    centreId: String,
    staffId: String,
    token: String,
    list: List<UserModel>?,
    parent: RoomModel,
    sync_state: String,
    collector: FlowCollector<BaseResult>
) {
    // Emitted before the request, so collectors see a start state before any outcome.
    collector.emit(EmptyParams())

    val attendance = JsonObject().apply {
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("AttendanceDate", sync_state)
        addProperty("CentreId", centreId)
        addProperty("RoomId", parent.id)
        addProperty("Room", parent.roomName)

        // Both arrays are filled in the same loop, so index i in ChildrenIds and AttendanceIds
        // refers to the same user. A null list sends both arrays empty rather than leaving them
        // out.
        val ids = mutableListOf<String?>()
        val attendance1 = mutableListOf<String?>()

        list?.forEach {
            ids.add(it.id)
            attendance1.add(it.reportId)
        }

        add("ChildrenIds", Gson().toJsonTree(ids))
        add("AttendanceIds", Gson().toJsonTree(attendance1))
    }

    // The attendance object is nested under an attendance key instead of being sent as the
    // top-level body.
    val params = JsonObject()
    params.add("attendance", attendance)

    when (val result = apiClientHolder.v { apiClientHolder.ValidateJsonContinuation(params) }) {
        is ObjectParams -> {
            // Success only when the server reports the attendance as updated
            val entity = result.optionalValue as BaseEntity?
            collector.emit(ObjectParams(entity?.result == "attendance_updated"))
        }
        else -> {
            // The failure carries no id, only the result's name.
            collector.emit(IdNameParams(null, result.optionalName))
        }
    }
}

/** The block AttendancesViewModel runs as a flow (attendanceUpdate). */
class AttendanceUpdateContinuation(
    private val receiver: AttendanceContext,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val list: List<UserModel>?,
    private val parent: RoomModel,
    private val sync_state: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<BaseResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult>) {
        receiver.attendanceUpdate(centreId, staffId, token, list, parent, sync_state, collector)
    }
}
