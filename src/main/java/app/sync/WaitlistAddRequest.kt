/*
 * Adds a child to a room's waitlist for an attendance date and emits whether the server confirmed
 * it, after a loading marker. Parent, child, room and date fields are nested under booking. They
 * are sent as an AddToWaitlistCall through the ApiService reached via the holder's delegate.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import remote.AddToWaitlistCall
import app.remote.ApiService
import report.ServiceHolder
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams

class WaitlistAddRequest(
    private val service: ServiceHolder,
    private val parentId: String,
    private val token: String,
    private val centreId: String,
    private val parentName: String,
    private val roomId: String,
    private val room: String,
    private val childId: String,
    private val childName: String,
    private val attendanceDate: String,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        collector.emit(EmptyParams())
        // The delegate is cast twice, first to ServiceHolder and then its own delegate to
        // ApiService; a mismatched type throws ClassCastException and ends the flow.
        val holder = service.delegate as ServiceHolder
        val json: JsonObject =
            JsonObject().apply {
                addProperty("ParentId", parentId)
                addProperty("Token", token)
                addProperty("CentreId", centreId)
                addProperty("ParentName", parentName)
                addProperty("RoomId", roomId)
                addProperty("Room", room)
                addProperty("ChildId", childId)
                addProperty("ChildName", childName)
                addProperty("AttendanceDate", attendanceDate)
            }
        val root = JsonObject().apply { add("booking", json) }
        val api = holder.delegate as ApiService
        val response = api.execute(AddToWaitlistCall(api, root))
        if (response !is ObjectParams) {
            collector.emit(IdNameParams(response.id, response.message))
            return
        }
        // True only for added_to_waitlist; a null entity or any other result gives false.
        collector.emit(ObjectParams((response.data as BaseEntity?)?.result == "added_to_waitlist"))
    }
}
