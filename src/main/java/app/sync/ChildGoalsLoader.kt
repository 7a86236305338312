/*
 * Fetches one child's goals for a centre and date range and streams the outcome to a flow
 * collector. The ChildGoalsLoader class only stores the five request values and, when invoked,
 * passes them to the private extension of the same name. The collector receives EmptyParams first
 * and then one final value.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.GetChildGoalsCall
import au.com.dortelio.entity.GarnoToEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

private suspend fun FlowCollector<Any?>.ChildGoalsLoader(
    repository: ReportRepository,
    centreId: String,
    startDate: String,
    endDate: String,
    childId: String
) {
    emit(EmptyParams())
    val resp = repository.source.v {
        GetChildGoalsCall(
            repository.source,
            centreId,
            startDate,
            endDate,
            childId
        )()
    }
    // Any reply that is not an ObjectParams is passed on as its id and name, and no mapping is
    // done.
    if (resp !is ObjectParams) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    // Entities map one-to-one, and a null list stays null inside the emitted ObjectParams.
    emit(ObjectParams((resp.optionalValue as List<GarnoToEntity>?)?.map {
        EntityMapper.toGarnoToModel(it)
    }))
}

/** The block ReportRepository runs as a flow (ChildGoalsLoader). */
class ChildGoalsLoader(
    private val repository: ReportRepository,
    private val centreId: String,
    private val startDate: String,
    private val endDate: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.ChildGoalsLoader(repository, centreId, startDate, endDate, childId)
    }
}
