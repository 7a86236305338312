/*
 * Searches users by centre, user id and search text and reports the outcome as a flow: an
 * EmptyParams loading marker, then ObjectParams with mapped user models or IdNameParams with the
 * response's id and name. LoadUserList keeps the three arguments and replays this flow into a
 * collector.
 */
package app.sync

import app.mapper.toUserModel
import app.remote.RemoveThreeFieldsContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun CentreRequests.loadUserList(
    centreId: String,
    userId: String,
    search: String
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    
    val response = repository.safeCall {
        repository.RemoveThreeFieldsContinuation(centreId, userId, search)
    }
    
    if (response is ObjectParams) {
        val result = (response.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }
        // An empty list still counts as success here; only a null list falls through.
        if (result != null) {
            emit(ObjectParams(result))
            // Leaving the flow builder here skips the error emission below, so a success emits
            // exactly one value after the loading marker.
            return@flow
        }
    }
    // A success without a user list is reported as an error as well
    emit(IdNameParams(response.optionalId, response.optionalName))
}

/** The block CentreRequests runs as a flow (loadUserList). */
class LoadUserList(
    private val receiver: CentreRequests,
    private val centreId: String,
    private val userId: String,
    private val search: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.loadUserList(centreId, userId, search))
    }
}
