// Stands for kotlinx.coroutines.flow.FlowCollector under its R8 name (h_2): a(value) is emit(value).
package hq

import kotlinx.coroutines.flow.FlowCollector

fun interface h_2<in T> : FlowCollector<T> {
    suspend fun a(value: T) = emit(value)
}
