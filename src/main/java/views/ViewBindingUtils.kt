/*
 * Delegates to ViewExtensions.findChildViewById, which searches the children and their subtrees
 * but never the root view itself.
 */
package views

import android.view.View
import viewext.ViewExtensions

/** Finds a view among a layout's children by id, as view bindings do. */
object ViewBindingUtils {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewExtensions.findChildViewById(id, view)
}
