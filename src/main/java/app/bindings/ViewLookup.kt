/*
 * Both functions delegate to ViewExtensions.findChildViewById and return null where that returns
 * null.
 */
package app.bindings

import android.view.View
import viewext.ViewExtensions

/** Finds a view among a layout's children by id, as view bindings do. */
object ViewLookup {
    @JvmStatic
    fun findChildById(id: Int, view: View): View? = ViewExtensions.findChildViewById(id, view)

    /**
     * The cast to T is unchecked, so a wrong type fails where the result is used, not here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewExtensions.findChildViewById(id, view) as T?
}
