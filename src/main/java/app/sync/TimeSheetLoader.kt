/*
 * Emits `EmptyParams`, fetches personal time sheets, then emits either `IdNameParams` for a failed
 * result or `ObjectParams` with every entity mapped and sorted by `ReportComparator(8)`. The
 * continuation argument is ignored.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.TimeSheetEntity
import app.compose.runtime.ReportComparator
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import app.mapper.EntityMapper

/**
 * Loads the time sheets, maps them to models and emits them sorted.
 */
class TimeSheetLoader(
    private val repository: CentreRequests,
    private val centreId: String, private val staffId: String,
    private val signDate: String, private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * Delegating `invoke` lets the instance serve directly as a flow builder block.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = load(collector)

    suspend fun load(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val dataSource = repository.repository
        val result = dataSource.execute {
            dataSource.getPersonalTimesheet(centreId, staffId, signDate, message)
        }
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.id, result.name))
            return
        }
        // A null data list passes through the safe calls and is emitted as `ObjectParams(null)`,
        // not as an empty list.
        val item = result.data as List<TimeSheetEntity>?
        val combinedList = item
            ?.map { entity -> EntityMapper.toTimeSheetModel(entity) }
            ?.sortedWith(ReportComparator(8))
        collector.emit(ObjectParams(combinedList))
    }
}
