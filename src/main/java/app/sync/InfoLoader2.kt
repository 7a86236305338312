/*
 * Fetches info for a centre and location and emits one mapped model, or an id and name when the
 * reply is not an ObjectParams. InfoLoader2 stores the request values and delegates to the private
 * extension, which emits no EmptyParams beforehand.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.PairStringCallX1
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

private suspend fun FlowCollector<Any?>.InfoLoader2(
    repository: ReportRepository,
    centreId: String,
    location: String
) {
    val resp = repository.source.v {
        PairStringCallX1(
            repository.source,
            centreId,
            location.ifEmpty { "Sydney" }
        )
    }
    if (resp !is ObjectParams) {
        emit(IdNameParams(resp.optionalId, resp.optionalName))
        return
    }

    // Only the first entity is mapped, and a null or empty list emits ObjectParams(null).
    val data = resp.optionalValue as List<InfoEntity>?
    emit(ObjectParams(if (!data.isNullOrEmpty()) EntityMapper.toInfoModel(data[0]) else null))
}

/** The block ReportRepository runs as a flow (InfoLoader2). */
class InfoLoader2(
    private val repository: ReportRepository,
    private val centreId: String,
    private val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.InfoLoader2(repository, centreId, location)
    }
}
