/*
 * An ArrayAdapter that shows room names from a nullable list. The closed view and the dropdown
 * rows share one binding path and differ only in colours. Rows are recycled through a
 * DailyItemHolder stored in the view's tag.
 */
package app.privitix

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.editmedia.EditMediaActivity
import app.resources2.ColorIds
import app.ui.binding.SpnDailyItemBinding

class TagRoomAdapter(
    fId: Int, activity: EditMediaActivity, private val rooms: List<RoomModel>?
) : ArrayAdapter<RoomModel>(activity, fId) {
    private val context: Context = activity
    private val inflater = LayoutInflater.from(activity)
    /**
     * A colour resource id. Any value above zero overrides the default text colour for both row
     * kinds, while 0 keeps the defaults.
     */
    var textColor: Int = 0

    private fun bindRoomView(
        pos: Int,
        convertView: View?,
        parent: ViewGroup?,
        isDrop: Boolean
    ): View {
        val item: View
        val holder: DailyItemHolder

        // A new row is inflated and its holder is stored in tag. A recycled row reuses that
        // holder, so a convertView must come from this adapter.
        if (convertView == null) {
            val binding = SpnDailyItemBinding.inflate(
                inflater, parent
            )
            item = binding.root
            holder = DailyItemHolder(binding)
            item.tag = holder
        } else {
            item = convertView
            holder = convertView.tag as DailyItemHolder
        }

        // Dropdown rows get a white background, while the closed view stays transparent.
        holder.dailyText.setBackgroundColor(
            when (isDrop) {
                true -> Color.WHITE
                else -> Color.TRANSPARENT
            }
        )

        holder.dailyText.setTextColor(
            when {
                // When textColor is unset, dropdown rows use colorPrimary text and the closed view
                // uses white.
                textColor > 0 -> ContextCompat.getColor(
                    context,
                    textColor
                )

                else -> ContextCompat.getColor(
                    context,
                    when (isDrop) {
                        true -> ColorIds.colorPrimary
                        else -> ColorIds.white
                    }
                )
            }
        )

        holder.dailyText.text = rooms!![pos].roomName
        return item
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getCount() = rooms?.size ?: 0
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRoomView(position, convertView, parent, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRoomView(position, convertView, parent, false)
    }
}
