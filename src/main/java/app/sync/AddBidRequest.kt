/*
 * Sends one staff member's shift bid and reports through the flow whether the server accepted it.
 * Invoking it first emits an EmptyParams. It then posts the staff, token, centre, room, shift, day
 * and week values nested under a "staff" key. Last it emits an ObjectParams that holds a Boolean.
 */
package app.sync

import app.remote.JsonPublishCall
import app.remote.ApiService as RemoteApiService
import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class AddBidRequest(
    private val source: CentreRequests,
    private val centreId: String,
    private val staffId: String,
    private val tokenId: String,
    private val day: String,
    private val weekStarting: String,
    private val roomId: String,
    private val shift: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Any>) {
        flow.emit(EmptyParams())
        source.repository.run {
            val service = apiService as RemoteApiService
            val staff = JsonObject().apply {
                addProperty("StaffId", staffId)
                addProperty("Token", tokenId)
                addProperty("CentreId", centreId)
                addProperty("RoomId", roomId)
                addProperty("Shift", shift)
                addProperty("Day", day)
                addProperty("WeekStarting", weekStarting)
            }
            (service
                .execute { JsonPublishCall(service, JsonObject().apply { add("staff", staff) }) } as OptionalParams).let { result ->
                        if (result is ObjectParams) {
                            // True only when the call returned an ObjectParams whose value is a
                            // BaseEntity with result "bid_added"; a null value or any other result
                            // string gives false.
                            flow.emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "bid_added"))
                        } else {
                            // Any other result also becomes false, so no error id or name reaches
                            // the collector, unlike the fetch requests that emit IdNameParams.
                            flow.emit(ObjectParams(false))
                        }
                    }
        }
    }
}
