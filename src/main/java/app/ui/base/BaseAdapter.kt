/*
 * Base RecyclerView adapter that holds the shown items, a copy of the last list given, and an
 * optional item listener. The item count follows items.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemListener

abstract class BaseAdapter<T>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items = ArrayList<T>()
    @JvmField
    var originalList: ArrayList<T>? = null
    @JvmField
    var itemListener: ItemListener<T>? = null
    /**
     * A null list leaves originalList null. A non-empty list makes items the same instance as
     * originalList, while null or empty gives items a fresh empty list.
     */
    fun setItems(items: List<T>?) {
        originalList = items?.toCollection(ArrayList<T>())
        this.items = when {
            !originalList.isNullOrEmpty() -> originalList as ArrayList<T>
            else -> arrayListOf()
        }
    }

    override fun getItemCount() = items.size
}
