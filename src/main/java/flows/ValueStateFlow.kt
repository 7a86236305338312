package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's state flow: a MutableStateFlow under the app's own name, seeded with its first
 * value.
 */
class ValueStateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
