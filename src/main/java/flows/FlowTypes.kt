/*
 * Two more empty names for ValueFlowBase; MutableStateHolder implements both, so factory flows fit
 * fields typed with them.
 */
package flows

/*
 * The view models' event and state flow types under the names the report screens use; like the
 * types in flow/Flows.kt, each is a kotlinx MutableStateFlow that flow.MutableStateHolder stands for.
 */

interface SharedEventFlow<T> : flow.ValueFlowBase<T>

interface ValueStateFlow<T> : flow.ValueFlowBase<T>
