/*
 * Two flow producers load injury records and emit them as models: FetchInjuriesRequest through a
 * four-string sender on the form repository's service, FetchInjuriesJob through the post
 * repository's child injury report call. Both emit EmptyParams first. After the call returns, each
 * emits either an ObjectParams of mapped models or an IdNameParams with the failed result's id and
 * name.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.mapper.EntityMapper
import app.remote.QuadStringSender
import app.remote.ApiService as RemoteApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FetchInjuriesRequest(
    private val source: FormRepository,
    private val centreId: String,
    private val id: String,
    private val centreId2: String,
    private val startDate: String
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        source: FormRepository,
        centreId: String,
        id: String,
        centreId2: String,
        startDate: String,
        continuation: Continuation<*>?,
    ) : this(source, centreId, id, centreId2, startDate)


    override suspend fun invoke(flow: FlowCollector<Any>) {
        flow.emit(EmptyParams())
        source.source.run {
            val service = apiService as RemoteApiService
            (service
                .execute {
                    // The sender gets the values in constructor order, centreId, id, centreId2 and
                    // then startDate, and its call runs inside execute so the result arrives
                    // wrapped as OptionalParams.
                    QuadStringSender(
                        service,
                        centreId,
                        id,
                        centreId2,
                        startDate
                    ).call()
                }).let { result ->
                        if (result is ObjectParams) {
                            // Each InjuryEntity is mapped in list order; a null value stays null
                            // rather than turning into an empty list.
                            ObjectParams((result.optionalValue as List<InjuryEntity>?)?.map { EntityMapper.toInjuryModel(it) }).let { flow.emit(it) }
                        } else {
                            // On failure the result's optional id and name are kept, so collectors
                            // can still show the error.
                            flow.emit(IdNameParams(result.optionalId, result.optionalName))
                        }
                    }
        }
    }
}

/** Fetches a child's injury reports and emits them as models (a null list stays null). */
class FetchInjuriesJob(
    private val repository: PostRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val api = repository.source
        // The arguments go in the order centreId, userId, token, childId; execute wraps the reply
        // so the branch below can test for ObjectParams.
        val result = api.execute { api.getChildInjuryReports(centreId, userId, token, childId) }
        if (result is ObjectParams) {
            collector.emit(ObjectParams((result.optionalValue as List<InjuryEntity>?)?.map { EntityMapper.toInjuryModel(it) }))
        } else {
            // Failure is reported the same way as in FetchInjuriesRequest, carrying both the
            // optional id and name.
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}
