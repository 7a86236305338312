package app.sync

import app.mapper.EntityMapper
import app.remote.QuadStringCallY2
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, then either the response's id and name or the goals mapped to models.
 */
private suspend fun FlowCollector<Any?>.ChildGoalsLoader(
    repository: ReportRepository,
    centreId: String,
    startDate: String,
    endDate: String,
    childId: String
) {
    emit(EmptyParams())
    val resp = repository.source.service.v(
        QuadStringCallY2(
            repository.source.service,
            centreId,
            startDate,
            endDate,
            childId
        )
    )
    if (resp !is ObjectParams<*>) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    // A null payload gives ObjectParams holding null, not an empty list.
    emit(ObjectParams(resp.optionalValue?.map {
        EntityMapper.toGarnoToModel(it)
    }))
}
