// Stands for R8's merge of Hilt's checks, Kotlin's collections, lazy and coroutineScope and RxJava's fatal-error
// check (in0), and Play services' Tasks.forResult/forException over the app's copy of GMS Tasks (app.tasks);
// each member hands on to the real function or does exactly its check.
package com.google.android.gms.internal.ads

import android.app.Application
import android.content.Context
import app.tasks.Task
import app.tasks.TaskImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope

object in0 {
    /** GMS measurement's flag cache; nothing sets it, so flags keep their defaults. */
    @JvmField
    var k: Any? = null

    /** dagger.hilt.internal.Preconditions.checkState(expression, message). */
    @JvmStatic
    fun t(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    @JvmStatic
    fun X(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** Contexts.getApplication. */
    @JvmStatic
    fun R(context: Context): Application = Contexts.getApplication(context)

    /** lazy(LazyThreadSafetyMode.NONE, initializer). */
    @JvmStatic
    fun <T> Z(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    /** listOf(element). */
    @JvmStatic
    fun <T> a0(element: T): List<T> = listOf(element)

    /** listOf(*elements). */
    @JvmStatic
    fun <T> b0(elements: Array<out T>): List<T> = listOf(*elements)

    /** arrayListOf(*elements). */
    @JvmStatic
    fun <T> f(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    /** compareBy(*selectors). */
    @JvmStatic
    fun <T> z(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    /** CollectionsKt.throwIndexOverflow(). */
    @JvmStatic
    fun r0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun <R> D(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** SupervisorJob(), rssparser's parser job. */
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()

    /** RxJava's Exceptions.throwIfFatal: rethrows the errors that must never be swallowed. */
    @JvmStatic
    fun q0(t: Throwable) {
        when (t) {
            is VirtualMachineError -> throw t
            is ThreadDeath -> throw t
            is LinkageError -> throw t
        }
    }

    /** A provided value's null check (checkNotNullFromProvides). */
    @JvmStatic
    fun <T> S0(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** Tasks.forException: a task already failed with the exception. */
    @JvmStatic
    fun N(exception: Exception): Task = TaskImpl().apply { setException(exception) }

    /** Tasks.forResult: a task already completed with the result. */
    @JvmStatic
    fun O(result: Any?): Task = TaskImpl().apply { setResult(result) }
}
