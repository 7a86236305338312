/*
 * Wraps one paged staff-notification request in a flow that emits EmptyParams first. The call runs
 * on DispatcherHolder.io, and its result is mapped by mapResult into mutableStaffNotifications
 * within viewModelScope.
 */
package au.com.dortelio.ui.notificationstaff

import androidx.lifecycle.viewModelScope
import app.mapper.EntityMapper
import app.notifications2.GetStaffNotificationResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.base.mapResult
import au.com.dortelio.entity.NotificationEntity
import dispatch.DispatcherHolder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads one page of the staff member's notifications into staffNotifications: a loading marker,
 * then the page with hasNext (append rather than replace), or the error.
 */
fun StaffNotificationViewModel.getStaffNotifications(
    centreId: String,
    staffId: String,
    sessionToken: String,
    limit: Int,
    offset: Int,
    hasNext: Boolean,
) {
    val api = repository.apiClientHolder
    flow<Any> {
        emit(EmptyParams())
        // The ids and the token come from the caller, not from UserSession, so the caller decides
        // whose notifications load.
        val result = api.execute { api.getStaffNotifications(centreId, staffId, sessionToken, limit, offset) }
        if (result is ObjectParams) {
            val page = (result.optionalValue as List<*>?)?.map { EntityMapper.toNotification(it as NotificationEntity) }
            // hasNext is passed through unchanged, not derived from the page, and a null list
            // stays null inside the result.
            emit(ObjectParams(GetStaffNotificationResult(page?.let { ArrayList(it) }, hasNext)))
        } else {
            emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }.flowOn(DispatcherHolder.io).onEach { mapResult(mutableStaffNotifications, it) }.launchIn(viewModelScope)
}
