package base

import kotlinx.coroutines.flow.FlowCollector

/** Emits the value into the view model's flow. */
suspend fun emitValue(flow: FlowCollector<Nothing>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (flow as FlowCollector<Any?>).emit(value)
}
