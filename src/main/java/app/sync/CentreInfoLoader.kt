package app.sync

import app.mapper.toInfoModel
import app.remote.QuadStringStorer
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then either an error pair or the mapped info list; the collector sees exactly two
 * values per call.
 */
internal suspend fun FlowCollector<Any?>.loadCentreInfo(
    source: BottleSource,
    centreId: String,
    childId: String,
    childName: String,
    child: String,
) {
    emit(EmptyParams())
    val request = source.client.service
        .execute(QuadStringStorer(source.client.service, centreId, child, childId, childName, null))
    // Any non-ObjectParams result is treated as failure and forwarded as its id and name.
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    emit(
        ObjectParams(
            (request.optionalValue as List<InfoEntity>?)?.map {
                it.toInfoModel()
            }
        )
    )
}
