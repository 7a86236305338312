/*
 * Collects every value of the flow through an o_2 built from the given scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun collectSource(flow: Flow<Any?>, event: n0_2){
    with(event){
        flow.collect(o_2(this))
    }
}
