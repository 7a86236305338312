package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs the given backend call each time it is collected, as ApiCallFlow does;
 * the casual booking screen names it so.
 */
class SuspendBlockFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
