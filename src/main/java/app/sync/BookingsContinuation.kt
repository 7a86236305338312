/*
 * Books one or more casual days for a child and reports the outcome to a flow collector. After
 * emitting EmptyParams, it builds one JSON object per date and sends them through
 * repository.repository. It then emits either an IdNameParams error or an ObjectParams wrapping
 * NorroTiaResult.
 */
package app.sync

import app.norrotia.NorroTiaResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun BookingsContinuation(
    collector: FlowCollector<Any?>,
    repository: FlowFactory,
    userId: String,
    token: String,
    centreId: String,
    parentName: String,
    usePoints: Boolean,
    roomId: String,
    childId: String,
    childName: String,
    bookingList: List<NorroTiaModel>,
) {
    collector.emit(EmptyParams())
    val bookings = JsonArray()
    // Every object repeats the same user, centre, room and child fields, and only AttendanceDate
    // changes, so three dates yield three objects in the array.
    for (booking in bookingList) {
        val json = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("ParentName", parentName)
            addProperty("RoomId", roomId)
            addProperty("ChildId", childId)
            addProperty("ChildName", childName)
            addProperty("AttendanceDate", booking.attendanceDate)
            // The Points key is present only when usePoints is true; otherwise it is omitted
            // rather than set to a false value.
            if (usePoints) addProperty("Points", "yes")
        }
        bookings.add(json)
    }
    val json = JsonObject()
    // Several bookings go as one "bookings" array to bookCasualDays. A single booking goes as a
    // "booking" object to bookCasualDay. bookingList must hold at least one item, because
    // bookings[0] is read directly.
    val e = if (bookingList.size > 1) {
        json.add("bookings", bookings)
        repository.repository.safeApiCall { repository.repository.bookCasualDays(json) }
    } else {
        json.add("booking", bookings[0])
        repository.repository.safeApiCall { repository.repository.bookCasualDay(json) }
    }
    if (e !is ObjectParams) {
        collector.emit(IdNameParams(e.optionalId, e.optionalName))
        return
    }
    // A missing entity or result becomes an empty string, while message may stay null.
    val result = (e.optionalValue as BaseEntity?)?.result.orEmpty()
    val message = (e.optionalValue as BaseEntity?)?.message
    collector.emit(ObjectParams(NorroTiaResult(result, message)))
}
