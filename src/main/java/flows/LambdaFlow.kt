/*
 * collect hands block the collector and its own continuation; if block returns the suspension
 * marker, collection stays suspended until block resumes that continuation, otherwise it finishes
 * at once.
 */
package flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose body is a compiled suspend lambda taking the collector (the flow { } builder):
 * each collection runs the body once.
 */
class LambdaFlow<T>(private val block: Function2<Any?, Any?, Any?>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(collector, continuation) }
    }
}
