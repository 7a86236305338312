package app.sync

import app.mapper.EntityMapper
import app.remote.PairStringCallX1
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.InfoLoader2(
    repository: ReportRepository,
    centreId: String,
    location: String
) {
    // An empty location falls back to "Sydney" before the request is sent.
    val resp = repository.source.service.v(
        PairStringCallX1(
            repository.source.service,
            centreId,
            location.ifEmpty { "Sydney" }
        )
    )
    if (resp !is ObjectParams<*>) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    val data = resp.optionalValue
    // Only the first item of the payload is used; an empty or null payload emits ObjectParams
    // holding null.
    emit(ObjectParams(if (!data.isNullOrEmpty()) EntityMapper.toInfoModel(data[0]) else null))
}
