/*
 * Records a child's attendance sign-in. The d0_2 extension uploads the optional signature bitmap,
 * builds an attendance JSON object from the signer and child details, nests it under an attendance
 * key and posts it through fetchAttendance. The FlowCollector overload emits an EmptyParams, runs
 * the sign-in, and then emits one string resource: ObjectParams when an object comes back,
 * IdNameParams otherwise.
 */
package app.sync

import android.graphics.Bitmap
import androidx.fragment.app.d0_2
import au.com.dortelio.entity.BaseEntity
import app.media.FormService
import app.remote.indexFeedJson
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import util.EnumIndexResolver
import api.ApiClientHolder

suspend fun d0_2.signInAttendance(
    outcomeBitmap: Bitmap?,
    signatureName: String,
    isStaff: Boolean,
    signerId: String,
    token: String,
    signInParent: String,
    childId: String,
    roomId: String,
    sessionOfCare: String?,
    feesMatrixId: String?,
    attendanceDate: String,
    comments: String
): OptionalParams {

    // With no bitmap the signature stays empty, which later keeps the Signature property out of
    // the request.
    val signature = if (outcomeBitmap != null) {
        (Y as FormService).uploadSignature(outcomeBitmap, signatureName)
    } else {
        ""
    }

    val attendance = EnumIndexResolver.createRequestJson(Z as ApiClientHolder).apply {
        // Only one signer field is sent, holding signerId: StaffId for staff and SignInParentId
        // for anyone else.
        if (isStaff) {
            addProperty("StaffId", signerId)
        } else {
            addProperty("SignInParentId", signerId)
        }
        addProperty("Token", token)
        addProperty("ChildId", childId)
        addProperty("RoomId", roomId)
        // A null session or fees id is left out of the object entirely rather than sent as a JSON
        // null.
        if (sessionOfCare != null) addProperty("SessionOfCare", sessionOfCare)
        if (feesMatrixId != null) addProperty("FeesMatrixId", feesMatrixId)
        addProperty("AttendanceDate", attendanceDate)
        addProperty("SignInParent", signInParent)
        if (signature.isNotEmpty()) addProperty("Signature", signature)
        if (comments.isNotEmpty()) addProperty("Comments", comments)
    }

    // The server receives all the fields nested one level down, under the attendance key.
    val params = JsonObject().apply {
        add(
            "attendance",
            attendance
        )
    }

    return fetchAttendance(params)
}

/**
 * Posts any prebuilt params object through the holder's API service with indexFeedJson.
 * signInAttendance calls it as its last step.
 */
suspend fun d0_2.fetchAttendance(params: JsonObject) =
    (Z as ApiClientHolder).apiService.let { it.request { indexFeedJson(it, params) } }

suspend fun FlowCollector<Any>.signInAttendance(
    outcomeBitmap: Bitmap?,
    repository: d0_2,
    signatureName: String,
    isStaff: Boolean,
    signerId: String,
    token: String,
    signInParent: String,
    childId: String,
    roomId: String,
    sessionOfCare: String?,
    feesMatrixId: String?,
    attendanceDate: String?,
    comments: String
) {
    emit(EmptyParams())
    // A null attendanceDate is turned into an empty string before the call, so the AttendanceDate
    // property is still sent.
    when (
        val response =
            repository.signInAttendance(
                outcomeBitmap,
                signatureName,
                isStaff,
                signerId,
                token,
                signInParent,
                childId,
                roomId,
                sessionOfCare,
                feesMatrixId,
                attendanceDate.orEmpty(),
                comments
            )
    ) {
        is ObjectParams -> {
            // The server's result code decides which message is shown
            when ((response.optionalValue as BaseEntity?)?.result) {
                "nonattendance_recorded" ->
                    emit(
                        ObjectParams(StringResources.msg_not_attendance_success)
                    )

                "not_recorded" ->
                    emit(
                        ObjectParams(StringResources.err_not_attendance_already)
                    )

                else ->
                    emit(
                        ObjectParams(StringResources.err_not_attendance_fails)
                    )
            }

        }

        else -> {
            // Any non-object response gets the same failure string as an unknown result code, and
            // the response's own message is not passed on.
            emit(IdNameParams(StringResources.err_not_attendance_fails))
        }
    }
}
