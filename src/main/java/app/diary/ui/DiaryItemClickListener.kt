/*
 * Routes clicks on a diary row to the adapter's itemListener, using the holder's current binding
 * position. Kind 0 sends the row's DiaryModel, and any other kind sends the clicked view's tag.
 */
package app.diary.ui

import android.view.View
import app.gallery.MediaDiaryAdapter
import au.com.dortelio.domain.model.DiaryModel

class DiaryItemClickListener(
    private val host: MediaDiaryAdapter,
    private val staff: StaffDiaryItemViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A negative position means the holder is no longer bound, so indexing items would
                // fail.
                if (staff.bindingAdapterPosition < 0) return
                val item = host.items[staff.bindingAdapterPosition] as DiaryModel
                // Clicks on completed tasks, or when selectable is false, are ignored silently.
                if (host.selectable && !item.isTaskCompleted) {
                    host.itemListener?.onItemClick(staff.bindingAdapterPosition, v, item)
                }
            }
            else -> {
                // The tag must be a String; a null or non-String tag throws here.
                val tag = v.tag as String
                host.itemListener?.onItemClick(staff.bindingAdapterPosition, v, tag)
            }
        }
    }
}
