/*
 * Holds the views of the four-cell media grid as constructor properties, and getView returns
 * rootView. Each cell has a thumbnail, a play button, a play label, an add overlay and a
 * ConstraintLayout, all with the same suffix: the unsuffixed names belong to the first cell and
 * the suffixes 1, 2 and 3 to the others. Code that walks the cells by index must therefore map
 * index 0 to the unsuffixed set and index n to suffix n.
 */
package app.ui.binding

import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ViewProvider
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.RectangleImageView

/**
 * Holds the four cells of the media grid, each with its thumbnail, play button, play label and
 * add overlay; CustomGridMediaView fills it from its inflated layout.
 */
class CustomGridMediaViewBinding(
    val rootView: GridLayout,
    val customGridMediaViewBtnAdd: RectangleImageView,
    val customGridMediaViewBtnAdd1: RectangleImageView,
    val customGridMediaViewBtnAdd2: RectangleImageView,
    val customGridMediaViewBtnAdd3: RectangleImageView,
    val customGridMediaViewBtnPlay: ImageView,
    val customGridMediaViewBtnPlay1: ImageView,
    val customGridMediaViewBtnPlay2: ImageView,
    val customGridMediaViewBtnPlay3: ImageView,
    val customGridMediaViewCl: ConstraintLayout,
    val customGridMediaViewCl1: ConstraintLayout,
    val customGridMediaViewCl2: ConstraintLayout,
    val customGridMediaViewCl3: ConstraintLayout,
    val customGridMediaViewGrid: GridLayout,
    val customGridMediaViewImvThumb: RectangleImageView,
    val customGridMediaViewImvThumb1: RectangleImageView,
    val customGridMediaViewImvThumb2: RectangleImageView,
    val customGridMediaViewImvThumb3: RectangleImageView,
    val customGridMediaViewTvPlay: CustomClickTextView,
    val customGridMediaViewTvPlay1: CustomClickTextView,
    val customGridMediaViewTvPlay2: CustomClickTextView,
    val customGridMediaViewTvPlay3: CustomClickTextView
) : ViewProvider {
    /**
     * Returns rootView, not customGridMediaViewGrid; the two are separate parameters and nothing
     * here checks whether they are the same GridLayout.
     */
    override fun getView(): View = rootView
}
