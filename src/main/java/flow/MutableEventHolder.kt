package flow

/**
 * The roster and setting view models' event flow type; like the types in Flows.kt, a kotlinx
 * MutableStateFlow that MutableStateHolder stands for.
 */
interface MutableEventHolder<T> : flow.ValueFlowBase<T>
