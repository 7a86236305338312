package app.sync

import app.remote.QuadStringRemover
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Emits EmptyParams first, then the mapped report list or the response's error id and message.
 */
suspend fun FlowCollector<Any>.reportList(repository: ReportRepository, a: String, b: String, c: String, d: String) {
    emit(EmptyParams())
    val apiService = repository.apiHolder.apiService
    when (val response: OptionalParams<List<ReportEntity>> = apiService.request(QuadStringRemover(apiService, a, b, c, d, null))) {
        is ObjectParams -> {
            // A null response body is passed on as ObjectParams(null), not turned into an empty
            // list.
            emit(ObjectParams(response.optionalValue?.map { EntityMapper.toReport(it) }))
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}
