package flows

/*
 * The view models' event and state flow types under the names the report screens use; like the
 * types in flow/Flows.kt, each is a kotlinx MutableStateFlow that flow.MutableStateHolder stands for.
 */

interface SharedEventFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>

interface ValueStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
