// Stands for R8's renamed kotlinx.coroutines.flow.FlowKt operators (j3_2); each hands on to FlowKt.
package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object j3_2 {
    /** launchIn(flow, scope). */
    @JvmStatic
    fun u(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** onEach(flow, action). */
    @JvmStatic
    fun <T> w(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** flowOn(flow, context). */
    @JvmStatic
    fun <T> q(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** last(flow): the flows emit a loading marker first and their result last. */
    @JvmStatic
    suspend fun <T> t(flow: Flow<T>): T = flow.last()
}
