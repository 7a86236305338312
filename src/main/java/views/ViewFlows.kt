package views

import android.view.View
import kotlinx.coroutines.flow.Flow

/** The clicks on this view, as a flow. */
fun View.clicks(): Flow<Unit> = clickFlow(this)

/** The first value of each click window, dropping double taps. */
fun <T> Flow<T>.throttleFirst(): Flow<T> = throttledFlow(this)

/** The descendant of the root with the id, or null when it has none. */
fun findChildViewById(id: Int, rootView: View?): View? = ViewFinder.findChildViewById(id, rootView)
