package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The flow types view models declare their state and events with. Every one is a ValueFlowBase,
 * so a flow from StateFlowFactory fits whichever of them a field is typed as.
 */

/**
 * A kotlinx MutableSharedFlow with a value, which a MutableStateFlow or a MutableSharedFlow stands
 * behind. It is no StateFlow, so asLiveData() doesn't start with the value of a shared flow that has
 * none (null); a state flow's collectors get its value first anyway.
 */
interface ValueFlowBase<T> : kotlinx.coroutines.flow.MutableSharedFlow<T> {
    var value: T
    fun compareAndSet(expect: T, update: T): Boolean
}

/** A screen's state flow, read by its observers and set by its view model. */
interface MutableStateFlow<T> : ValueFlowBase<T>

/** A view model's shared flow of results or events. */
interface MutableSharedFlow<T> : ValueFlowBase<T>

/** A flow a screen collects. */
interface Flow<T> : ValueFlowBase<T>

/** A shared flow a screen collects. */
interface SharedFlow<T> : ValueFlowBase<T>

/** A flow of one-off events (messages, navigation) a view model sends to its screen. */
interface EventFlow<T> : ValueFlowBase<T>

/** A stream of one-off events a view model sends to its screen. */
interface EventStream<T> : ValueFlowBase<T>

/** A flow of one-off events a view model emits into. */
interface MutableEventFlow<T> : ValueFlowBase<T>

/** A stream of one-off events a view model emits into. */
interface MutableEventStream<T> : ValueFlowBase<T>

/** A stream of screen states. */
interface StateStream<T> : ValueFlowBase<T>

/** A flow that holds a current value. */
interface ValueFlow<T> : ValueFlowBase<T>

/** A screen state that observers collect. */
interface ObservableState<T> : ValueFlowBase<T>

/**
 * The flow behind every flow type above: it hands each call on to a real kotlinx MutableStateFlow
 * (made with an initial value) or MutableSharedFlow (made without one). A shared flow's value is
 * the last replayed one, and setting it emits without suspending: a value that its waiting
 * collectors can't take at once (there is no buffer) waits for them in a coroutine of its own.
 */
class MutableStateHolder<T>(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<T>) :
    MutableStateFlow<T>, MutableSharedFlow<T>, Flow<T>, SharedFlow<T>, EventFlow<T>, EventStream<T>,
    MutableEventFlow<T>, MutableEventStream<T>, StateStream<T>, ValueFlow<T>, ObservableState<T>,
    MutableEventHolder<T>, flows.SharedEventFlow<T>, flows.ValueStateFlow<T> {

    private val state = flow as? kotlinx.coroutines.flow.MutableStateFlow<T>

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = if (state != null) state.value else flow.replayCache.lastOrNull() as T
        set(value) {
            if (state != null) state.value = value
            else if (!flow.tryEmit(value)) CoroutineScope(Dispatchers.Unconfined).launch { flow.emit(value) }
        }

    override fun compareAndSet(expect: T, update: T): Boolean =
        state?.compareAndSet(expect, update) ?: (value == expect && flow.tryEmit(update))

    override val replayCache: List<T> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)

    override suspend fun emit(value: T) = flow.emit(value)

    override fun tryEmit(value: T): Boolean = flow.tryEmit(value)

    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    override fun resetReplayCache() = flow.resetReplayCache()
}
