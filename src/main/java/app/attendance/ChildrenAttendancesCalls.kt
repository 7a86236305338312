/*
 * Each request builds a Flow and passes it, with its target stream, to one private launch helper.
 * That helper runs the upstream on the io dispatcher, waits for the stream to have an observer,
 * and hands each value to ResultCollector in viewModelScope. The two list requests emit
 * EmptyParams first, then the call's result. They map entities to models only when that result is
 * an ObjectParams.
 */
package app.attendance

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.mapper.toReport
import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import results.ResultCollector
import session.UserSession

/*
 * The children's attendances screen's requests: each hands its results, as screen states, to the
 * stream the screen observes for that kind (children, attendances, signed report).
 */

/** The signed-in parent's children, for the child spinner. */
fun ChildrenAttendancesViewModel.getChildren(userId: String, token: String, centreId: String) {
    val api = session.repository
    launch(mutablePresent, ApiCallFlow {
        // EmptyParams goes out before the call starts, so the collector always sees it before any
        // result.
        emit(EmptyParams())
        val result = api.safeApiCall { api.getChildrenByParent(centreId, userId, token) }
        // A null list stays null through the safe calls. Any result that is not an ObjectParams
        // passes through unchanged.
        @Suppress("UNCHECKED_CAST")
        emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }) else result)
    })
}

/** A page of the child's attendances; filter is upcoming, previous or quasadex. */
fun ChildrenAttendancesViewModel.getAttendances(
    token: String, centreId: String, userId: String, childId: String, offset: Int, limit: Int, filter: String,
) {
    val api = session.repository
    launch(mutableAbsent, ApiCallFlow {
        emit(EmptyParams())
        val result = api.safeApiCall { api.getChildAttendances(centreId, filter, childId, userId, token, offset, limit) }
        // A list that later pages are appended to, so it stays an ArrayList.
        @Suppress("UNCHECKED_CAST")
        emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<ReportEntity>?)?.mapTo(ArrayList()) { it.toReport() }) else result)
    })
}

/** Signs the report of the day with the parent's signature: uploads it, then records it. */
fun ChildrenAttendancesViewModel.processAckReport(childId: String, ack: Bitmap, rectId: String, reportId: String) {
    // The token, user id and centre id are read from UserSession when this runs, not when the view
    // model was made. UserSession.userId fills two argument positions.
    launch(
        mutableLate,
        repository.uploadPhoto(
            UserSession.token, UserSession.userId, UserSession.centreId, childId, ack, rectId, UserSession.userId,
            UserSession.signatureFileName(), reportId
        )
    )
}

/**
 * The cast requires every target stream to be a MutableSharedFlow. flowOn moves only the upstream
 * to io, while the onEach steps and the collector run in viewModelScope's context.
 */
private fun ChildrenAttendancesViewModel.launch(state: FlowCollector<Nothing>, flow: Flow<Any?>) {
    // The streams keep nothing for a later observer: each result waits until the screen observes it.
    flow.flowOn(DispatcherHolder.io).onEach { (state as MutableSharedFlow<*>).subscriptionCount.first { it != 0 } }
        .onEach(ResultCollector(this, state)).launchIn(viewModelScope)
}
