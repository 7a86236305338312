/*
 * Posts an attendance update, with EmptyParams emitted before the also body runs. The body builds
 * a JSON request from the ids, token and staff value and adds the attendance string. It then posts
 * the request through the listener's api and emits the outcome as an ObjectParams Boolean.
 */
package app.sync

import app.json.JsonHelper
import app.remote.JsonBodyLoader
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.updateAttendance(
    attendanceService: ReflectionPayload,
    centreId: String,
    staffId: String,
    token: String,
    staff: String,
    id: String,
    attendance: String,
) = emit(EmptyParams()).also {

    val userService = attendanceService.listener

    val request = JsonObject().apply {
        addProperty("Id", id)
        addProperty("CentreId", centreId)
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("Staff", staff)
    }
    // The same request object serves as the base and as the "welreVan" value, so its fields
    // appear in both places.
    val params = JsonHelper.buildWithObject(
        request,
        "Attendance", attendance, "welreVan", request
    )

    val response = userService.api.execute { JsonBodyLoader(userService.api, params).call() }
    // A failed call emits plain false rather than an IdNameParams, so it looks the same as a
    // result other than "updated".
    if (response !is ObjectParams) {
        emit(ObjectParams(false))
    } else {
        val result = response.optionalValue as BaseEntity?
        emit(ObjectParams(result?.result == "updated"))
    }
}
