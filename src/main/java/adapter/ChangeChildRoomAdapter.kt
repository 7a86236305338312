/*
 * Shows each room as a radio row and keeps the selection in the RoomModel objects themselves, so
 * their selected flags are the only state and they outlive rebinding. A click rewrites every
 * item's flag, redraws the whole list and then tells the optional listener. getSelectedItems reads
 * the same flags.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import au.com.dortelio.domain.model.RoomModel

/**
 * The rooms of the change-room dialog, one radio row each (item_room); checking a room unchecks
 * the others, so at most one room is selected.
 */
class ChangeChildRoomAdapter(
    val context: Context,
    val listener: View.OnClickListener?,
    val items: List<RoomModel>,
) : RecyclerView.Adapter<ChangeChildRoomAdapter.RoomHolder>() {

    class RoomHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(ViewIds.item_room_cb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomHolder(LayoutInflater.from(context).inflate(LayoutIds.item_room, parent, false))

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val room = items[position]
        holder.radio.text = room.roomName
        holder.radio.isChecked = room.selected
        holder.radio.setOnClickListener {
            // The position is read at click time rather than captured at bind, so the flag goes to
            // the row's current item, e.g. clicking the third row sets only items[2].selected and
            // clears the rest.
            items.forEachIndexed { index, item -> item.selected = index == holder.bindingAdapterPosition }
            // Every row is rebound because the radio that was checked before, not just the clicked
            // one, must show its new state.
            notifyDataSetChanged()
            // The listener runs after the flags change, so it can call getSelectedItems and see
            // the new choice.
            listener?.onClick(it)
        }
    }

    override fun getItemCount() = items.size

    /** The rooms checked in the dialog. */
    fun getSelectedItems(): ArrayList<RoomModel> =
        items.filterTo(ArrayList()) { it.selected }
}
