/*
 * Fetches info for one centre between fromDate and toDate through the repository's source and
 * emits the outcome on a FlowCollector. The collector gets EmptyParams first, then either an
 * ObjectParams holding the mapped InfoModel or IdNameParams with the failure's id and name. The
 * loader is itself a suspend function of a collector, so invoke and load run the same steps.
 */
package app.sync

import kotlin.coroutines.Continuation

import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.entity.InfoEntity
import app.remote.TripleStringCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

class InfoLoader(
    private val repository: SyncRepository,
    private val centreId: String,
    private val fromDate: String,
    private val toDate: String
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: SyncRepository,
        centreId: String,
        fromDate: String,
        toDate: String,
        continuation: Continuation<*>?,
    ) : this(repository, centreId, fromDate, toDate)


    suspend fun load(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val result = repository.source.execute {
            TripleStringCall(
                repository.source,
                centreId,
                fromDate,
                toDate
            )
        }

        // Any result other than ObjectParams ends the run after one IdNameParams, with no model
        // emitted.
        result as? ObjectParams ?: run {
            emitCondition(collector, result.optionalId, result.optionalName)
            return
        }

        // A null value is not a failure here: the model stays null and the collector still
        // receives ObjectParams(null). A non-null value of another type fails this cast.
        val entity = result.optionalValue as InfoEntity?

        val model = entity?.let { EntityMapper.toInfoModel(it) }

        emitModel(collector, model)
    }

    private suspend fun emitModel(collector: FlowCollector<Any>, model: InfoModel?) {
        val result = ObjectParams(model)
        collector.emit(result)
    }

    private suspend fun emitCondition(
        collector: FlowCollector<Any>,
        id: Int?,
        name: String?
    ) {
        val result = IdNameParams(id, name)
        collector.emit(result)
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = load(collector)
}
