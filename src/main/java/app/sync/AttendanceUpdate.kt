/*
 * Uploads a signature bitmap and, only when the upload returns a non-empty URL, posts a child
 * attendance update that carries that URL. Progress and outcome come out as a flow of result
 * params. EmptyParams is emitted first, then exactly one of two things: ObjectParams holding
 * UpdateAttendanceResult, or IdNameParams holding the upload_fails string. The class wraps the
 * same flow as a suspend block that forwards every emission into a given collector.
 */
package app.sync

import android.graphics.Bitmap
import app.attendance.ui.UpdateAttendanceResult
import app.json.JsonHelper
import app.remote.updateChildAttendanceCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun attendanceUpdate(repository: ImageUploader,
                        bitmap: Bitmap,
                        fileName: String,
                        token: String,
                        userId: String,
                        centreId: String,
                        childId: String,
                        date: String,
                        parentId: String,
                        attendanceLogId: String
) = flow {
    // Emitted before the upload starts, so a collector always receives it ahead of the single
    // outcome.
    emit(EmptyParams())
    // An empty URL counts as a failed upload, so the attendance call is skipped and upload_fails
    // is emitted.
    val fileUrl = repository.client.uploadBitmap(bitmap, fileName)
    if (fileUrl.isNotEmpty()){
        val json = JsonObject()
        json.addProperty("Token", token)
        json.addProperty("StaffId", userId)
        json.addProperty("CentreId", centreId)
        json.addProperty("ChildId", childId)
        json.addProperty("Signature", fileUrl)
        json.addProperty("AttendanceDate", date)
        // The body sent is the value returned by JsonHelper.addField, which receives json twice
        // along with parentId and the "attendance" key.
        val jObject = JsonHelper.addField(json, "SignInParentId", parentId, "attendance", json)
        val service = repository.session
        val request = service.call { service.updateChildAttendanceCall(jObject) }
        if (request is ObjectParams) {
            // Only the exact result "attendance_updated" counts as success. A null entity, any
            // other result, or a response that is not ObjectParams all end in the same
            // upload_fails emission.
            val result = request.any as BaseEntity?
            if (result?.result == "attendance_updated")
                // The success result pairs the caller's attendanceLogId with the URL the upload
                // returned.
                emit(ObjectParams(UpdateAttendanceResult(attendanceLogId, fileUrl))) else
                emit(IdNameParams(StringResources.upload_fails, ""))
        } else emit(IdNameParams(StringResources.upload_fails, ""))
    } else emit(IdNameParams(StringResources.upload_fails, ""))
}

/** The block ImageUploader runs as a flow (attendanceUpdate). */
class AttendanceUpdate(
    private val repository: ImageUploader,
    private val bitmap: Bitmap,
    private val fileName: String,
    private val token: String,
    private val userId: String,
    private val centreId: String,
    private val childId: String,
    private val date: String,
    private val parentId: String,
    private val attendanceLogId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * emitAll collects the inner flow and forwards EmptyParams and then the outcome to collector,
     * in that order.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(attendanceUpdate(repository, bitmap, fileName, token, userId, centreId, childId, date, parentId, attendanceLogId))
    }
}
