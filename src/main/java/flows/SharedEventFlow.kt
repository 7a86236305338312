package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model's one-shot event flow: a MutableSharedFlow under the app's own name, so screens
 * collect it and view models emit to it as to the flow it wraps.
 */
class SharedEventFlow<T> @JvmOverloads constructor(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : MutableSharedFlow<T> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
