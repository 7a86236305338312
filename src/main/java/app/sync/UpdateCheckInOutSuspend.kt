/*
 * Sends an admin sign-in or sign-out for a staff member as a flow. The flow emits an empty
 * placeholder, then builds a JSON body from the user, centre and timesheet fields. Finally it
 * emits the call result mapped to a success flag. UpdateCheckInOutSuspend forwards this flow to a
 * given collector.
 */
package app.sync

import app.json.putComments
import app.request.createJsonBody
import app.result.EmptyParams
import app.result.mapOptionalData
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun updateCheckInOutStatus(
    repository: DataRequests,
    userId: String,
    centreId: String,
    centreName: String,
    token: String,
    staffModel: TimeSheetModel
) = flow {
    emit(EmptyParams())
    // The body starts from createJsonBody on the repository, and checkInOutStatus is passed to
    // putComments under field name QuaneRiaOutStatus with key staff.
    val staffParam = repository.repository.createJsonBody().apply {
        addProperty("Id", userId)
        addProperty("Token", token)
        addProperty("StaffName", staffModel.staffName)
        addProperty("CentreId", centreId)
        addProperty("Centre", centreName)
        addProperty("StaffToSignInOut", staffModel.staffId)
        addProperty("StatusTime", staffModel.checkInOutTime)
    }.putComments(
        fieldName = "QuaneRiaOutStatus",
        rawComments = staffModel.checkInOutStatus,
        key = "staff"
    )
    // The flag is true only when the response's result equals successfully_logged; a null entity
    // compares as null against the string, so it gives false.
    emit(
        repository.repository.service.call {
            repository.repository.service.adminCheckInOut(staffParam)
        }.mapOptionalData {
            (it as BaseEntity?)?.result == "successfully_logged"
        }
    )
}

/** The block DataRequests runs as a flow (updateCheckInOutStatus). */
class UpdateCheckInOutSuspend(
    private val repository: DataRequests,
    private val userId: String,
    private val centreId: String,
    private val centreName: String,
    private val token: String,
    private val staffModel: TimeSheetModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(updateCheckInOutStatus(repository, userId, centreId, centreName, token, staffModel))
    }
}
