package app.sync

import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the report and user fetches concurrently; both are awaited before any result is emitted.
 */
private suspend fun CoroutineScope.UserAttendanceLoader(
    scope: FlowCollector<Any?>,
    repository: AppRepository,
    centreId: String,
    startDate: String,
    endDate: String,
    userId: String
) {
    scope.emit(EmptyParams())
    val f1 = async { FetchCentreSuspend(repository, centreId, startDate, endDate, userId) }
    val f2 = async { RemoteCallRunner(repository, centreId, startDate, endDate, userId) }
    val reportResp = f1.await()
    val userResp = f2.await()

    // An empty or missing user list is emitted as an error with an empty name, even if the report
    // call succeeded.
    if (userResp.optionalValue.isNullOrEmpty()) {
        scope.emit(IdNameParams(null, ""))
        return
    }

    val result = userResp.optionalValue
        .filter { it.isAttending }
        .map { user ->
            if (!reportResp.optionalValue.isNullOrEmpty()) {
                // Copy the sleep records from the child's report, if there is one
                val idx = reportResp.optionalValue.indexOfFirst { it.childId == user.id }
                // Users with no matching report keep whatever sleep records they already had.
                if (idx >= 0) {
                    user.sleep = reportResp.optionalValue[idx].sleep
                    // Newest sleep records come first; this sorts the list copied from the report
                    // in place.
                    user.sleep?.let { sleep ->
                        if (sleep.size > 1) sleep.sortByDescending { it.createdAt }
                    }
                }
            }
            EntityMapper.toUserModel(user)
        }

    // Sorting happens after mapping, so the comparator sees user models.
    scope.emit(ObjectParams(result.sortedWith(UserModelComparator(SortKeys.USER_NAME_ORDER, 2))))
}
