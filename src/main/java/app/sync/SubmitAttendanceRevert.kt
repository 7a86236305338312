/*
 * Reverts one attendance record. The flow emits EmptyParams, wraps the attendance fields under
 * "attendance", posts them through revertAttendanceCall and emits one final value. Any
 * ObjectParams response becomes ObjectParams carrying a message string, either the success text or
 * the failure text. Every other response becomes IdNameParams. A caller therefore has to inspect
 * the message, not only the wrapper type.
 */
package app.sync

import util.EnumIndexResolver
import app.remote.revertAttendanceCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun submitAttendanceRevert(
    attendanceContext: AttendanceContext,
    centreId: String,
    staffId: String,
    token: String,
    attendanceId: String,
    attendanceDate: String
): Flow<Any> =
    flow {
        emit(EmptyParams())

        val apiClient = attendanceContext.apiClientHolder
        val apiService = apiClient.service

        // The JSON starts from the object EnumIndexResolver.newJsonObject returns for apiClient
        // rather than an empty JsonObject.
        val attendance = EnumIndexResolver.newJsonObject(apiClient).apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Id", attendanceId)
            addProperty("AttendanceDate", attendanceDate)
            addProperty("CentreId", centreId)
        }

        val request = JsonObject().apply {
            add("attendance", attendance)
        }

        val response = apiService.execute { apiService.revertAttendanceCall(request) }

        when (response) {
            is ObjectParams -> {
                // A null optionalValue makes result null, so it takes the failure message just as
                // any other result text does.
                val msg = if ((response.optionalValue as BaseEntity?)?.result == "attendance_reverted") {
                    StringResources.msg_revert_change_attendance_success_admin
                } else {
                    StringResources.err_revert_change_attendance_fails
                }

                emit(ObjectParams(msg))
            }
            else -> {
                // Non-ObjectParams responses all map to this one string, and the response's own
                // name is not passed on.
                emit(IdNameParams(StringResources.err_not_attendance_fails, null))
            }
        }
    }
