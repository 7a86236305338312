/*
 * Builds a cold flow that fetches weather info for a parent and turns the response into at most
 * one info model; FetchInfoSuspend wraps that flow as a suspend block that forwards every emission
 * to the collector it is given.
 */
package app.sync

import app.mapper.toInfoModel
import app.result.mapOptional
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun fetchInfo(
    repository: FormRepository,
    token: String,
    parentId: String
) = flow {
    // Emits one value: the wrapped call result, mapped to the first entry's model, or to null when
    // the list is null or empty.
    emit(
        repository.source.service.call {
            repository.source.service.getWeather(token, parentId)
        }.mapOptional {
            // Only the first entry of the response is used
            val infoList = it as List<InfoEntity>?
            if (!infoList.isNullOrEmpty()) infoList[0].toInfoModel() else null
        }
    )
}

/** The block ChildDailyInfoFragment runs as a flow (fetchInfo). */
class FetchInfoSuspend(
    private val repository: FormRepository,
    private val token: String,
    private val parentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(fetchInfo(repository, token, parentId))
    }
}
