package app.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.result.EmptyParams

/**
 * Emits the loading marker before handing the collector to the coroutine scope, so collectors see
 * it first.
 */
internal suspend fun FlowCollector<Any?>.runWithState(
    repository: FlowFactory,
    centreId: String, userId: String,
    token: String
) {
    emit(EmptyParams())
    coroutineScope(CasualWaitlistCoroutine(this@runWithState, repository, centreId, userId, token))
}
