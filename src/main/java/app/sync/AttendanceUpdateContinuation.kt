package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.remote.SuspendJsonCallL
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, posts the attendance for one room, then emits whether the server
 * confirmed the update or the failure's second field.
 */
internal suspend fun AppRepository.attendanceUpdate(
    centreId: String,
    staffId: String,
    token: String,
    list: List<UserModel>?,
    parent: RoomModel,
    sync_state: String,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    val attendance = buildJson(holder).apply {
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("AttendanceDate", sync_state)
        addProperty("CentreId", centreId)
        addProperty("RoomId", parent.id)
        addProperty("Room", parent.roomName)

        val ids = mutableListOf<String?>()
        val attendance1 = mutableListOf<String?>()

        // A null list sends empty id arrays; entries stay in list order, so index i of ChildrenIds
        // pairs with index i of AttendanceIds.
        list?.forEach {
            ids.add(it.id)
            attendance1.add(it.attendanceId)
        }

        add("ChildrenIds", Gson().toJsonTree(ids))
        add("AttendanceIds", Gson().toJsonTree(attendance1))
    }

    // The built object is nested under the "attendance" key rather than sent as the top-level
    // body.
    val params = JsonObject()
    params.add("attendance", attendance)

    when (val result = holder.api.v(SuspendJsonCallL(holder.api, params))) {
        is ObjectParams -> {
            // Success only when the server reports the attendance as updated
            val entity = result.c as BaseEntity?
            collector.emit(ObjectParams(entity?.result == "attendance_updated"))
        }
        else -> {
            // Failure drops the first field of the result and forwards only the second.
            collector.emit(IdNameParams(null, result.b))
        }
    }
}
