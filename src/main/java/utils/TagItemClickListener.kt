/*
 * Scrolls the list so the clicked position becomes visible; scrollToPosition moves only as far as
 * needed and does not animate.
 */
package utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/** A click on a row of the tags dialog: the list scrolls the clicked row into view. */
class TagItemClickListener(private val layoutManager: LinearLayoutManager) {
    fun onItemClick(view: View, position: Int) {
        layoutManager.scrollToPosition(position)
    }
}
