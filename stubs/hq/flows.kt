// Stands for kotlinx.coroutines.flow types and builders under their R8 names (hq.i0_2 MutableSharedFlow,
// w0_2 MutableStateFlow, f0_2 SharedFlow, h_2 FlowCollector, i_2 the flow { } builder, j0_2 the
// MutableSharedFlow()/MutableStateFlow() factories); each hands on to the real one.
package hq

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

/** A SharedFlow. */
interface f0_2<T> : SharedFlow<T>

/** A MutableSharedFlow. */
interface i0_2<T> : MutableSharedFlow<T>, f0_2<T>

/** A MutableStateFlow; j(value) sets its value. */
interface w0_2<T> : MutableStateFlow<T>, i0_2<T> {
    fun j(value: T) {
        this.value = value
    }
}

/** A FlowCollector; a(value) is emit(value). */
fun interface h_2<in T> : FlowCollector<T> {
    suspend fun a(value: T) = emit(value)
}

private class SharedFlowOf<T>(flow: MutableSharedFlow<T>) : i0_2<T>, MutableSharedFlow<T> by flow

private class StateFlowOf<T>(flow: MutableStateFlow<T>) : w0_2<T>, MutableStateFlow<T> by flow

/** flow { block() }. */
class i_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

object j0_2 {
    /** MutableSharedFlow in its $default form: bit 1 of mask leaves replay to 0, bit 4 the overflow to SUSPEND. */
    @JvmStatic
    fun <T> a(replay: Int, onBufferOverflow: BufferOverflow?, mask: Int): i0_2<T> = SharedFlowOf(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            0,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
    )

    /** MutableStateFlow(initial). */
    @JvmStatic
    fun <T> b(initial: T): w0_2<T> = StateFlowOf(MutableStateFlow(initial))
}
