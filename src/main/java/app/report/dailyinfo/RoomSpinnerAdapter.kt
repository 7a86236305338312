package app.report.dailyinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView as RecycleListView
import app.dailyinfo.ItemHolder
import app.ui.binding.SpnDailyItemBinding
import au.com.dortelio.domain.model.RoomModel

// mode 0: checkable list backed by a RecycleListView; mode 1: room spinner backed by a list of rooms
class RoomSpinnerAdapter : ArrayAdapter<Any?> {
    /**
     * Holds the CheckedItemAdapter in mode 0 and a LayoutInflater in mode 1; the casts in getView
     * and getRowView rely on mode matching what was stored here.
     */
    val source: Any
    /**
     * Holds the RecycleListView in mode 0 and the possibly null room list in mode 1.
     */
    val items: Any?
    val mode: Int

    /**
     * Rows come from sequences, shown in the text1 view of the given layout; a null context throws
     * at the !! call.
     */
    constructor(
        adapter: CheckedItemAdapter,
        context: Context?,
        resource: Int,
        sequences: Array<CharSequence>,
        listView: RecycleListView
    ) : super(
        context!!, resource, android.R.id.text1, sequences
    ) {
        mode = 0
        source = adapter
        items = listView
    }

    /**
     * No objects are passed to super, so the count and items in this mode come from list through
     * the overrides below.
     */
    constructor(resource: Int, context: Context?, list: List<*>?) : super(context!!, resource) {
        items = list
        mode = 1
        source = LayoutInflater.from(context)!!
    }

    override  fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val view = super.getView(position, convertView, parent)
                val checkedItems = (source as CheckedItemAdapter).checkedItems
                // Only checks rows, never unchecks them: each redraw re-applies a true flag from
                // checkedItems to the list view.
                if (checkedItems != null && checkedItems[position]) (items as RecycleListView).setItemChecked(position, true)
                return view
            }
            else -> return getRowView(position, convertView, parent)
        }
    }

    override  fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            // Drop-down rows reuse the same row layout as the closed spinner.
            1 -> return getRowView(position, convertView, parent)
            else -> return super.getDropDownView(position, convertView, parent)
        }
    }

    fun getRowView(position: Int, view: View?, viewGroup: ViewGroup): View {
        var view = view
        val holder: ItemHolder
        if (view == null) {
            val binding = SpnDailyItemBinding.inflate(source as LayoutInflater, viewGroup)
            holder = ItemHolder()
            holder.nameView = binding.text
            view = binding.root
            view.tag = holder
        } else holder = view.tag as ItemHolder
        val model = (items as List<RoomModel>)[position]

        val text = model.roomName
        // An empty roomName falls back to model.name, so a row never shows blank text.
        holder.nameView.text = if ((text.isEmpty())) model.name
        else model.roomName
        return view
    }

    override fun getCount(): Int {
        when (mode) {
            // A null list gives zero rows, so getRowView is never called with it.
            1 -> return if ((items == null)) 0 else (items as List<*>).size
        }
        // Mode 0 counts the sequences given to ArrayAdapter.
        return super.getCount()
    }

    /** In mode 1 the item is read from the room list, like the count. */
    override fun getItem(position: Int): Any? = if (mode == 1) (items as List<*>)[position] else super.getItem(position)
}
