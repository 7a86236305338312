/*
 * Loads one page of media items, chosen by pageIndex and pageSize, for a centre and staff member.
 * After an initial EmptyParams it emits the mapped models to a flow collector.
 */
package app.sync

import app.remote.stringsAndIntsCallA
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.EntityMapper
import au.com.dortelio.entity.MediaEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ReportRepository.mediaFetch(
    centreId: String,
    staffId: String,
    token: String,
    pageIndex: Int,
    pageSize: Int,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    // Argument order differs from this function's own parameters: staffId and token come before
    // centreId.
    when(val result = source.v { source.stringsAndIntsCallA(staffId, token, centreId, pageIndex, pageSize) }) {
        is ObjectParams -> {
            // A null payload becomes an empty list, so consumers always get a list.
            val r = (result.optionalValue as List<MediaEntity>?)?.map { EntityMapper.toMediaModel(it) }.orEmpty()
            collector.emit(ObjectParams(r))
        }
        else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
    }
}
