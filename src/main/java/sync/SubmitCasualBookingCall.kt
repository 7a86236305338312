/*
 * Runs as a flow block: it emits an EmptyParams, posts a waitlist request whose body nests nine
 * string fields under "booking", and then emits one value built from the call's outcome.
 * Constructor values go into the JSON as given, and a null one is written as JSON null.
 */
package sync

import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Puts the child on the wait list of a fully booked casual day, so the parent is told when a spot
 * frees up; emits true when the backend took the request.
 */
class SubmitCasualBookingCall(
    private val apiService: ApiService,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    private val parentName: String,
    private val roomId: String,
    private val roomName: String,
    private val childId: String,
    private val parentId: String,
    private val attendanceDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emitted before the request is built, so collectors receive it before the network call
        // starts.
        collector.emit(EmptyParams())
        val booking = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("ParentName", parentName)
            addProperty("RoomId", roomId)
            addProperty("RoomName", roomName)
            addProperty("ChildId", childId)
            addProperty("ParentId", parentId)
            addProperty("AttendanceDate", attendanceDate)
        }
        // The server gets {"booking": {"UserId": ..., "AttendanceDate": ...}}, not the fields at
        // the top level.
        val body = JsonObject().apply { add("booking", booking) }
        // An ObjectParams outcome emits ObjectParams(true) only when the entity's result equals
        // "added" exactly, and a null entity or any other text gives false. Every other outcome is
        // passed on as IdNameParams with its id and name.
        when (val result = apiService.safeApiCall { apiService.addBookingWaitlist(body) }) {
            is ObjectParams -> collector.emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "added"))
            else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}
