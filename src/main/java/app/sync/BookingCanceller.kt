/*
 * Cancels one casual attendance day for a child. It first emits an EmptyParams status, then nests
 * the six booking fields under a "booking" key and sends the body through the source's
 * safeApiCall. A success is reported as a CancelBookingResult for the same attendance date. Any
 * other status is passed on as its id and name.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.norrotia.CancelBookingResult
import app.result.EmptyParams
import app.result.IApiStatus
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Instances are the flow body itself: each invoke runs the whole cancel request once against the
 * given collector.
 */
internal class BookingCanceller(
    private val apiClient: DocumentRepository,
    private val centreId: String,
    private val parentId: String,
    private val token: String,
    private val childId: String,
    private val roomId: String,
    private val attendanceDate: String
) : suspend (FlowCollector<IApiStatus>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        apiClient: DocumentRepository,
        centreId: String,
        parentId: String,
        token: String,
        childId: String,
        roomId: String,
        attendanceDate: String,
        continuation: Continuation<*>?,
    ) : this(apiClient, centreId, parentId, token, childId, roomId, attendanceDate)

    override suspend fun invoke(collector: FlowCollector<IApiStatus>) {
        // Emitted before any network work, so collectors see a status before the call's outcome.
        collector.emit(EmptyParams())
        val booking = JsonObject().apply {
            addProperty("Token", token)
            addProperty("ParentId", parentId)
            addProperty("CentreId", centreId)
            addProperty("ChildId", childId)
            addProperty("RoomId", roomId)
            addProperty("AttendanceDate", attendanceDate)
        }
        // The server receives the fields wrapped one level deep, e.g.
        // {"booking":{"Token":…,"ChildId":…}}.
        val body = JsonObject().apply { add("booking", booking) }
        when (val status = apiClient.source.safeApiCall { apiClient.source.cancelCasualDay(body) }) {
            is ObjectParams -> {
                // A null entity or any result other than exactly "cancelled" gives false, so the
                // result still carries the date when the cancel did not take.
                val result = (status.optionalValue as BaseEntity?)?.result == "cancelled"
                collector.emit(
                    ObjectParams(
                        CancelBookingResult(attendanceDate, result)
                    )
                )
            }

            else -> collector.emit(
                IdNameParams(status.optionalId, status.optionalName)
            )
        }
    }
}
