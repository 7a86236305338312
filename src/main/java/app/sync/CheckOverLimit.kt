/*
 * Wraps a remote feed fetch in a flow that first emits an EmptyParams loading marker and then one
 * outcome: ObjectParams with a Boolean, or IdNameParams for a failed call. CheckOverLimit keeps
 * the receiver and parameter and forwards that same flow to a collector through emitAll.
 */
package app.sync

import app.remote.fetchFeedByUrl
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun ReportRepository.checkOverLimit(
    param: String
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    val response = source.safeCall { fetchFeedByUrl(source, param) }
    if (response is ObjectParams) {
        // A success becomes ObjectParams(true) only when the entity's result equals "over_limit";
        // a null entity or any other value gives false.
        val result = response.optionalValue as BaseEntity?
        emit(ObjectParams(result?.result == "over_limit"))
    } else {
        // Only the name is passed on for a failure; the id slot is always null here.
        emit(IdNameParams(null, response.optionalName))
    }
}

/** The block MainMenuHandler runs as a flow (checkOverLimit). */
class CheckOverLimit(
    private val receiver: ReportRepository,
    private val param: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.checkOverLimit(param))
    }
}
