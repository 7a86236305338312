/*
 * Builds the list of attending children, with each child's sleep records taken from the matching
 * report, and emits it sorted. Both remote calls run concurrently in the receiver scope. The
 * collector sees EmptyParams, then IdNameParams(null, "") when no users came back, otherwise the
 * sorted ObjectParams.
 */
package app.sync

import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.userAttendanceLoader(
    scope: FlowCollector<Any?>,
    repository: AttendanceContext,
    centreId: String,
    userId: String,
    token: String,
    roomId: String
) {
    scope.emit(EmptyParams())
    val api = repository.apiClientHolder
    val f1 = async { api.safeApiCall { api.getSleepChecks(centreId, userId, token, roomId) } }
    val f2 = async { api.safeApiCall { api.getChildrenToday(centreId, userId, token, roomId) } }
    // Replies are not type-checked here, and a null report list only means that no sleep records
    // are attached.
    val reportResp = f1.await().optionalValue as List<ReportEntity>?
    val userResp = f2.await().optionalValue as List<UserEntity>?

    if (userResp.isNullOrEmpty()) {
        scope.emit(IdNameParams(null, ""))
        return
    }

    val result = userResp
        .filter { it.isAttending }
        .map { user ->
            if (!reportResp.isNullOrEmpty()) {
                // Copy the sleep records from the child's report, if there is one
                val idx = reportResp.indexOfFirst { it.childId == user.id }
                if (idx >= 0) {
                    user.sleep = reportResp[idx].sleep
                    // The user now holds the report's own list object, so the in-place sort,
                    // newest first, reorders it for both. Entries with a null date go last.
                    user.sleep?.let { sleep ->
                        if (sleep.size > 1) sleep.sortByDescending { it.timestamp?.date }
                    }
                }
            }
            EntityMapper.toUserModel(user)
        }

    scope.emit(ObjectParams(result.sortedWith(SortComparator(SortKeys.USER_NAME_ORDER, 2))))
}
