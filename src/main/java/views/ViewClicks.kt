/*
 * Top-level click helpers that ViewFinder calls from Java: clickFlow turns a view's click listener
 * into a Flow, and throttledFlow passes a value only when 500 ms have gone by since the last value
 * it let through.
 */
package views

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/** The least time between two clicks that [throttledFlow] lets through. */
private const val CLICK_WINDOW_MS = 500L

/** A flow that emits each click on [view]. */
fun clickFlow(view: View): Flow<Unit> = callbackFlow {
    // Replaces any earlier click listener, which is not restored when collection stops.
    view.setOnClickListener { trySend(Unit) }
    awaitClose { view.setOnClickListener(null) }
}

/** Lets through the first value of each [CLICK_WINDOW_MS], dropping double taps. */
fun <T> throttledFlow(source: Flow<T>): Flow<T> = flow {
    // Local to each collection, so separate collectors throttle separately. Example: of values at
    // 1000, 1300 and 1600 ms, the first and last pass.
    var last = 0L
    source.collect {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= CLICK_WINDOW_MS)
        {
            last = now
            emit(it)
        }
    }
}
