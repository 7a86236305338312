/*
 * Fetches a child's checklist types at a centre and emits them, mapped to models, to a flow
 * collector after an empty marker. A failed result emits its id and name instead. FetchChecklists
 * holds the arguments and runs this function when it is invoked with a collector.
 */
package app.sync

import au.com.dortelio.entity.ChecklistEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchChecklists(
    repository: ReportRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    childId: String
) {
    emit(EmptyParams())
    val api = repository.source
    // A null success value is emitted as ObjectParams(null), not as an error.
    when (val result = api.safeApiCall { api.getChecklistTypes(centreId, appliedBy, token, childId) }) {
        is ObjectParams -> emit(
            ObjectParams((result.optionalValue as List<ChecklistEntity>?)
                ?.map { it.toModel() }))
        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}

/** The block ReportRepository runs as a flow (fetchChecklists). */
class FetchChecklists(
    private val repository: ReportRepository,
    private val centreId: String,
    private val appliedBy: String,
    private val token: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchChecklists(repository, centreId, appliedBy, token, childId)
    }
}
