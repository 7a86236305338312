/*
 * Emits a loading marker, then hands the collector, repository, user id, token and centre id to
 * casualWaitlistCoroutine, which produces the rest of the flow. RunWithStateContinuation forwards
 * its collector to runWithState.
 */
package app.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.result.EmptyParams
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.runWithState(
    repository: FlowFactory,
    centreId: String, userId: String,
    token: String
) {
    emit(EmptyParams())
    // Arguments go in user, token, centre order, which differs from this function's parameter
    // order.
    casualWaitlistCoroutine(this@runWithState, repository, userId, token, centreId)
}

/** The block FlowFactory runs as a flow (runWithState). */
class RunWithStateContinuation(
    private val repository: FlowFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.runWithState(repository, centreId, userId, token)
    }
}
