/*
 * Sends an update for one staff diary entry and reports whether it succeeded, tagged with the
 * caller's list position. After EmptyParams it always emits exactly one ObjectParams holding
 * UpdateStaffDiaryResult. Failures therefore arrive as false rather than as an error message.
 */
package app.sync

import app.diary.ui.UpdateStaffDiaryResult
import app.remote.ApiService
import app.json.JsonHelper
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

fun staffDiaryUpdate(context: ChildRepository,
                        centreId: String,
                        userId: String,
                        token: String,
                        staffId: String,
                        params: Array<String>,
                        position: Int
) = flow {
    emit(EmptyParams())
    val json = JsonObject()
    json.addProperty("UserId", userId)
    json.addProperty("Token", token)
    json.addProperty("CentreId", centreId)
    json.addProperty("Staff", staffId)
    // params needs at least two entries: index 0 is the entry Id and index 1 is the Description.
    // An array with fewer entries throws at this line or the next.
    json.addProperty("Id", params[0])
    val jObject = JsonHelper.addField(json, "Description", params[1], "staffDiary", json)
    val service = context.source.service
    val request = service.call { service.updateDiary(jObject) }
    if (request is ObjectParams) {
        // Success is true only when the response result is exactly "staffdiary_updated"; a null
        // entity gives false.
        val result = request.any as BaseEntity?
        emit(ObjectParams(UpdateStaffDiaryResult(result?.result == "staffdiary_updated", position)))
    } else emit(ObjectParams(UpdateStaffDiaryResult(false, position)))
}
