/*
 * Builds flow producers for reports and user lists that follow one pattern: emit an EmptyParams,
 * run a call through the API holder, then emit mapped models in ObjectParams or the failure in
 * IdNameParams. reportList maps ReportEntity results through EntityMapper and reads a failure from
 * messageId and message. FetchUsersFlow and JoinFetch share emitUsers and differ only in which
 * source call they hand it. emitUsers reads a failure from optionalId and optionalName instead.
 */
package app.sync

import app.remote.QuadStringRemover
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import kotlin.coroutines.Continuation
import app.mapper.toUserModel
import api.ApiClientHolder
import au.com.dortelio.entity.UserEntity

suspend fun FlowCollector<Any>.reportList(repository: ChildRepository, a: String, b: String, c: String, d: String) {
    emit(EmptyParams())
    val apiService = repository.source
    // QuadStringRemover is built from the source and the four strings, and its call() runs inside
    // request, whose result is typed as an OptionalParams.
    when (val response: OptionalParams = apiService.request { QuadStringRemover(apiService, a, b, c, d).call() }) {
        is ObjectParams -> {
            emit(ObjectParams((response.optionalValue as List<ReportEntity>?)?.map { EntityMapper.toReport(it) }))
        }
        else -> emit(IdNameParams(response.messageId, response.message))
    }
}

/** The block ChildRepository runs as a flow (reportList). */
class ReportListCoroutine(
    private val repository: ChildRepository,
    private val a: String,
    private val b: String,
    private val c: String,
    private val d: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.reportList(repository, a, b, c, d)
    }
}

/** The centre's staff as user models (emitUsers). */
class FetchUsersFlow(
    private val repository: ChildRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The staff fetch is wrapped in a lambda rather than called here. It is passed to execute only
     * after emitUsers has emitted its EmptyParams.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitUsers(repository.source) { repository.source.getAllStaff(centreId, userId, token) }
}

/** The children not tagged in any media, as user models (emitUsers). */
class JoinFetch(
    private val repository: ChildRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * This is the same path as FetchUsersFlow, with getNotTaggedChildren as the wrapped call.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitUsers(repository.source) { repository.source.getNotTaggedChildren(centreId, userId, token) }
}

/** A loading marker, then the users the call returns as models (a null list stays null) or the failure. */
private suspend fun FlowCollector<Any?>.emitUsers(api: ApiClientHolder, call: suspend () -> Any?) {
    emit(EmptyParams())
    val result = api.execute(call)
    if (result is ObjectParams) {
        // As in the other fetches, a null list stays null instead of becoming empty.
        emit(ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }))
    } else {
        // Any result that is not ObjectParams counts as a failure, and its id and name are passed
        // on as given.
        emit(IdNameParams(result.optionalId, result.optionalName))
    }
}
