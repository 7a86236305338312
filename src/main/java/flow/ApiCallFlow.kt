package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow that runs the given backend call each time it is collected; the call emits a
 * loading marker and then its result.
 */
class ApiCallFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
