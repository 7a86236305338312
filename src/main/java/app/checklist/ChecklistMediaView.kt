/*
 * Stacks one ImageView per checklist row, each matched to its row by a tag, and starts the system
 * picker for a row so the picked picture can later be shown here.
 */
package app.checklist

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/**
 * The pictures attached to checklist rows, one under another: each row's picture is kept under its
 * position, and a new one for the same row replaces it.
 */
class ChecklistMediaView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // The pictures are stacked vertically, one under another.
        orientation = VERTICAL
    }

    /** Shows bitmap, read from path, as the picture of the row at position. */
    fun setImageBitmap(bitmap: Bitmap, position: Int, path: String) {
        // The row's view is found by its boxed position tag. The first picture for a row creates
        // that view and appends it, so views sit in the order in which rows first got a picture,
        // not in position order.
        val image = findViewWithTag(position) ?: ImageView(context).also {
            it.tag = position
            it.adjustViewBounds = true
            addView(it)
        }
        image.setImageBitmap(bitmap)
        image.contentDescription = path
    }

    /**
     * Opens the picture picker for the row at position; fragment gets the result under the request
     * code maxId + position. A signature row takes a drawn picture, so only an image is offered, and
     * showCancel adds the chooser's own way back.
     */
    fun requestChooseMedia(position: Int, fragment: Fragment, showCancel: Boolean, maxId: Int, isSign: Boolean) {
        // A signature row limits the picker to PNG; any other row accepts any image type.
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType(if (isSign) "image/png" else "image/*")
        val intent = if (showCancel) Intent.createChooser(pick, null) else pick
        // The row is encoded in the request code: with maxId 100, the picture for row 3 comes back
        // under 103.
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, maxId + position)
    }
}
