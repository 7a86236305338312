package app.sync

import app.remote.stringsAndIntsCallA
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, requests one page of media, then emits the mapped items or the failure
 * fields.
 */
internal suspend fun ReportRepository.mediaFetch(
    centreId: String,
    staffId: String,
    token: String,
    pageIndex: Int,
    pageSize: Int,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = client.api.v { client.api.stringsAndIntsCallA(staffId, token, centreId, pageIndex, pageSize) }) {
        is ObjectParams -> {
            // A null payload becomes a non-null result through nonNull, so consumers always get a
            // list.
            val r = result.c?.map { it.domain() }.nonNull()
            collector.emit(ObjectParams(r))
        }
        else -> collector.emit(IdNameParams(result.a, result.b))
    }
}
