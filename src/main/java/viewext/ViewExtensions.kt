/*
 * Flow and lookup helpers for views: clicks turns a view's click listener into a Flow,
 * throttleFirst thins any flow by time, and findChildViewById searches a layout's children.
 * ViewBindingUtils delegates to the last of these.
 */
package viewext

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * View helpers of the screens: clicks as a flow, a first-click-only throttle, and a child lookup
 * by id.
 */
object ViewExtensions {

    /** The view's clicks; the listener is removed when collection stops. */
    @JvmStatic
    fun clicks(view: View): Flow<Unit> = callbackFlow {
        // This replaces any click listener already on the view, and closing sets none, so an
        // earlier listener is not restored. trySend drops a click when the buffer is full instead
        // of suspending.
        view.setOnClickListener { trySend(Unit) }
        awaitClose { view.setOnClickListener(null) }
    }

    /** Passes the first value of each burst and drops the ones that follow within the window. */
    @JvmStatic
    @JvmOverloads
    fun <T> throttleFirst(source: Flow<T>, windowMillis: Long = 500L): Flow<T> = flow {
        // Kept inside the flow block, so each collection has its own window; 0 means nothing has
        // passed yet. Example with window 500: values at 1000, 1300 and 1600 ms pass, drop and
        // pass, because the window counts from the last value let through.
        var last = 0L
        source.collect {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= windowMillis) {
                last = now
                emit(it)
            }
        }
    }

    /** The first direct child of the view group with the id, or null. */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            // findViewById on a child also checks the child itself and its descendants, so the
            // match may lie deeper; the view passed in is never matched itself.
            val child = view.getChildAt(i).findViewById<View>(id)
            if (child != null) return child
        }
        return null
    }
}
