/*
 * Loads one page of staff notifications and emits them to a flow collector after an initial
 * EmptyParams. The converted list is wrapped in GetStaffNotificationResult together with
 * isLoadMore.
 */
package app.sync

import app.notifications2.GetStaffNotificationResult
import app.remote.LoadPageRangeContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AppRepository.notificationFetch(
    staffId: String,
    centreId: String,
    token: String,
    pageIndex: Int,
    pageSize: Int,
    isLoadMore: Boolean,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = holder.api.v(
        LoadPageRangeContinuation(
            holder.api,
            staffId,
            centreId,
            token,
            pageIndex,
            pageSize
    ))) {
        is ObjectParams -> {
            val r = result.c?.map { it.domain() }
            // isLoadMore plays no part in the request; it is only passed through in the result.
            collector.emit(ObjectParams(GetStaffNotificationResult(r, isLoadMore)))
        }
        else -> collector.emit(IdNameParams(result.a, result.b))
    }
}
