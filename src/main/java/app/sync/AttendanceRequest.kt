/*
 * Records a child's attendance, emitting an EmptyParams first and then one outcome into the flow.
 * The session's JSON gets token, staff, child and centre fields, is wrapped under "attendance" and
 * is sent through the session service.
 */
package app.sync

import app.remote.JsonSendCall
import app.request.toJson
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * AttendanceRequest - Records child attendance.
 */
internal class AttendanceRequest(
    private val repository: ChildRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val childId: String,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())

        val session = repository.source
        val json = session.toJson()
        json.addProperty("Token", token)
        json.addProperty("StaffId", staffId)
        json.addProperty("ChildId", childId)
        json.addProperty("Centre", centreName)

        json.addProperty("CentreId", centreId)
        val payload = JsonObject().apply { add("attendance", json) }
        val response = session.service.call { JsonSendCall(session.service, payload) }

        if (response !is ObjectParams) {
            // Any reply that is not an ObjectParams is reported with a null id and the reply's
            // name.
            collector.emit(IdNameParams(null, response.optionalName))
        } else {
            // A null entity, or any result other than "recorded", yields false.
            collector.emit(ObjectParams((response.optionalValue as BaseEntity?)?.result == "recorded"))
        }
    }
}
