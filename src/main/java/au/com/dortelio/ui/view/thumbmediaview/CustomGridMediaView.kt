/*
 * Shows up to four media thumbnails as a collage inside a square TableLayout that wraps one
 * inflated GridLayout of four cells, each holding a thumbnail, a play button, play text and an add
 * overlay. The constructor inflates that grid and binds every cell child. setMedia then takes a
 * comma-separated URL list and a grid type, resets the cells, places them with row and column
 * specs for that type, and fills each shown cell through setImageView. setMediaCollages applies
 * the same placements without URLs, showing empty cells for a given image count. Both rely on the
 * grid-type strings grid2a to grid4b, which cap the shown cells at two, three or four.
 */
package au.com.dortelio.ui.view.thumbmediaview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TableLayout
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.RectangleImageView
import app.ui.binding.CustomGridMediaViewBinding
import app.mediaview.gesture.MediaItemClickListener
import app.mediaview.gesture.MediaTapListener
import app.roster.NavigationHelper.Companion.setMediaView
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.util.ViewUtils

/**
 * The only direct child is the inflated grid, so all placement work is done on the four cells'
 * GridLayout params.
 */
class CustomGridMediaView : TableLayout {
  /**
   * Both constructors end in the two-argument one, which always assigns this, so every public
   * method can use it.
   */
  private lateinit var mBinding: CustomGridMediaViewBinding
  /**
   * setMedia overwrites this on every call, null included, and setImageView checks it to decide
   * whether thumbnails get tap handling.
   */
  @JvmField
  var mediaListener: MediaItemClickListener? = null
  
  constructor(context: Context) : this(context, null)
  
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // Inflating against this view without attaching lets the XML's layout attributes become params
    // for this TableLayout before addView attaches the grid.
    val view = LayoutInflater.from(
      getContext()
    ).inflate(
      LayoutIds.layout_custom_grid_media_view,
      this,
      false
    )
    addView(view)
    
    // Looks up a required child view and fails with its resource name when it is missing.
    fun <T : View> requireChild(id: Int): T =
      view.findViewById<T>(id)
        ?: throw NullPointerException(
          "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    
    // Any of the twenty lookups that fails throws from the constructor, and the cast throws if the
    // layout's root is not a GridLayout. The same root view serves as both rootView and the grid.
    mBinding = CustomGridMediaViewBinding(
      rootView = view as GridLayout,
      customGridMediaViewBtnAdd = requireChild(ViewIds.custom_grid_media_view_btn_add),
      customGridMediaViewBtnAdd1 = requireChild(ViewIds.custom_grid_media_view_btn_add_1),
      customGridMediaViewBtnAdd2 = requireChild(ViewIds.custom_grid_media_view_btn_add_2),
      customGridMediaViewBtnAdd3 = requireChild(ViewIds.custom_grid_media_view_btn_add_3),
      customGridMediaViewBtnPlay = requireChild(ViewIds.custom_grid_media_view_btn_play),
      customGridMediaViewBtnPlay1 = requireChild(ViewIds.custom_grid_media_view_btn_play_1),
      customGridMediaViewBtnPlay2 = requireChild(ViewIds.custom_grid_media_view_btn_play_2),
      customGridMediaViewBtnPlay3 = requireChild(ViewIds.custom_grid_media_view_btn_play_3),
      customGridMediaViewCl = requireChild(ViewIds.custom_grid_media_view_cl),
      customGridMediaViewCl1 = requireChild(ViewIds.custom_grid_media_view_cl_1),
      customGridMediaViewCl2 = requireChild(ViewIds.custom_grid_media_view_cl_2),
      customGridMediaViewCl3 = requireChild(ViewIds.custom_grid_media_view_cl_3),
      customGridMediaViewGrid = view,
      customGridMediaViewImvThumb = requireChild(ViewIds.custom_grid_media_view_imv_thumb),
      customGridMediaViewImvThumb1 = requireChild(ViewIds.custom_grid_media_view_imv_thumb_1),
      customGridMediaViewImvThumb2 = requireChild(ViewIds.custom_grid_media_view_imv_thumb_2),
      customGridMediaViewImvThumb3 = requireChild(ViewIds.custom_grid_media_view_imv_thumb_3),
      customGridMediaViewTvPlay = requireChild(ViewIds.custom_grid_media_view_tv_play),
      customGridMediaViewTvPlay1 = requireChild(ViewIds.custom_grid_media_view_tv_play_1),
      customGridMediaViewTvPlay2 = requireChild(ViewIds.custom_grid_media_view_tv_play_2),
      customGridMediaViewTvPlay3 = requireChild(ViewIds.custom_grid_media_view_tv_play_3)
    )
  }
  
  /**
   * Resets the four cells, lays them out for gridType, then shows and fills one cell per URL up to
   * the type's cell limit. An empty mediaUrl changes nothing, so whatever an earlier call showed
   * stays on screen.
   */
  fun setMedia(
    mediaUrl: String,
    listener: MediaItemClickListener?,
    gridType: String
  ) {
    // Stored before any cell is filled because setImageView reads it for each cell.
    mediaListener = listener
    
    if (mediaUrl.isNotEmpty()) {
      // Trailing empty entries are dropped but inner ones are kept. For example, "a,,b," splits to
      // a, empty, b, empty and becomes a, empty, b, so size is 3 and an empty URL reaches
      // setImageView.
      val mediasUrls = mediaUrl.split(",".toRegex())
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()
      
      // All cells start hidden so that cells shown by an earlier, longer list do not stay visible.
      mBinding.customGridMediaViewCl.visibility = View.GONE
      mBinding.customGridMediaViewCl1.visibility = View.GONE
      mBinding.customGridMediaViewCl2.visibility = View.GONE
      mBinding.customGridMediaViewCl3.visibility = View.GONE
      
      // Sizes set by an earlier call, such as MATCH_PARENT for another grid type, would otherwise
      // persist. Zero leaves each cell's extent to its weighted spec, and the branch below raises
      // some sizes to MATCH_PARENT again.
      for (cell in listOf(
        mBinding.customGridMediaViewCl, mBinding.customGridMediaViewCl1,
        mBinding.customGridMediaViewCl2, mBinding.customGridMediaViewCl3
      )) {
        (cell.layoutParams as GridLayout.LayoutParams).width = 0
        (cell.layoutParams as GridLayout.LayoutParams).height = 0
      }
      
      // An unmatched gridType leaves orientation and specs as they were, and every size stays
      // zero.
      when (gridType) {
        "grid2a" -> {
          // Two cells stacked in rows 0 and 1 of a single column, each spanning the full width.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.VERTICAL
          
          (mBinding.customGridMediaViewCl
            .layoutParams as GridLayout.LayoutParams)
            .width = GridLayout.LayoutParams.MATCH_PARENT
          (mBinding.customGridMediaViewCl1
            .layoutParams as GridLayout.LayoutParams)
            .width = GridLayout.LayoutParams.MATCH_PARENT
          
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        }
        
        "grid2b" -> {
          // Two cells side by side in columns 0 and 1 of a single row, each spanning the full
          // height.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.HORIZONTAL
          
          (mBinding.customGridMediaViewCl
            .layoutParams as GridLayout.LayoutParams)
            .height = GridLayout.LayoutParams.MATCH_PARENT
          (mBinding.customGridMediaViewCl1
            .layoutParams as GridLayout.LayoutParams)
            .height = GridLayout.LayoutParams.MATCH_PARENT
          
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        }
        
        "grid3a" -> {
          // Three full-width cells stacked in rows 0, 1 and 2 of one column.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.VERTICAL
          
          (mBinding.customGridMediaViewCl
            .layoutParams as GridLayout.LayoutParams)
            .width = GridLayout.LayoutParams.MATCH_PARENT
          (mBinding.customGridMediaViewCl1
            .layoutParams as GridLayout.LayoutParams)
            .width = GridLayout.LayoutParams.MATCH_PARENT
          (mBinding.customGridMediaViewCl2
            .layoutParams as GridLayout.LayoutParams)
            .width = GridLayout.LayoutParams.MATCH_PARENT
          
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setRowSpec(1.0f, 2, 1, mBinding.customGridMediaViewCl2)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl2)
        }
        
        "grid3b" -> {
          // The first cell spans both columns of row 0, and cells 1 and 2 split row 1. The fourth
          // cell gets specs here, but the loop below never shows it for this type.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.VERTICAL
          
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
          setRowSpec(0.0f, 0, 1, mBinding.customGridMediaViewCl3)
          
          setColumnSpec(1.0f, 0, 2, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
        }
        
        "grid4a" -> {
          // A two-by-two grid: cells 0 and 1 on row 0, cells 2 and 3 on row 1.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.VERTICAL
          
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
          
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl2)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
        }
        
        "grid4b" -> {
          // The first cell spans rows 0 to 2 of column 0 with column weight 2. Cells 1 to 3 stack
          // in column 1 at weight 1, so the large cell takes the bigger share of spare width.
          mBinding.customGridMediaViewGrid.orientation = GridLayout.VERTICAL
          
          setRowSpec(1.0f, 0, 3, mBinding.customGridMediaViewCl)
          setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
          setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
          setRowSpec(1.0f, 2, 1, mBinding.customGridMediaViewCl3)
          
          setColumnSpec(2.0f, 0, 1, mBinding.customGridMediaViewCl)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
          setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
        }
      }
      
      // index counts every URL, but only 0 to 3 map to cells. URLs past the fourth are still
      // counted in size, which drives the overflow overlay.
      var index = 0
      for (url in mediasUrls) {
        if (index < 4) {
          when (index) {
            0 -> {
              mBinding.customGridMediaViewCl.visibility = View.VISIBLE
              setImageView(
                index,
                mediasUrls.size,
                gridType,
                url,
                mBinding.customGridMediaViewImvThumb,
                mBinding.customGridMediaViewBtnPlay,
                mBinding.customGridMediaViewTvPlay,
                mBinding.customGridMediaViewBtnAdd
              )
            }
            
            1 -> {
              mBinding.customGridMediaViewCl1.visibility = View.VISIBLE
              setImageView(
                index,
                mediasUrls.size,
                gridType,
                url,
                mBinding.customGridMediaViewImvThumb1,
                mBinding.customGridMediaViewBtnPlay1,
                mBinding.customGridMediaViewTvPlay1,
                mBinding.customGridMediaViewBtnAdd1
              )
            }
            
            // Grid types with two cells never show a third cell, even when more URLs arrive.
            2 -> if (gridType != "grid2a" && gridType != "grid2b") {
              mBinding.customGridMediaViewCl2.visibility = View.VISIBLE
              setImageView(
                index,
                mediasUrls.size,
                gridType,
                url,
                mBinding.customGridMediaViewImvThumb2,
                mBinding.customGridMediaViewBtnPlay2,
                mBinding.customGridMediaViewTvPlay2,
                mBinding.customGridMediaViewBtnAdd2
              )
            }
            
            // Only the four-cell types show a fourth cell; grid3b's fourth cell stays hidden.
            3 -> if (gridType == "grid4a" || gridType == "grid4b") {
              mBinding.customGridMediaViewCl3.visibility = View.VISIBLE
              setImageView(
                index,
                mediasUrls.size,
                gridType,
                url,
                mBinding.customGridMediaViewImvThumb3,
                mBinding.customGridMediaViewBtnPlay3,
                mBinding.customGridMediaViewTvPlay3,
                mBinding.customGridMediaViewBtnAdd3
              )
            }
          }
        }
        index++
      }
    }
  }
  
  /**
   * Fills one cell: it sets the thumbnail aspect ratio, hands loading to setMediaView, decides
   * whether the add overlay shows, and wires tap detection when a listener is set. index is the
   * cell position and totalSize the full URL count.
   */
  @SuppressLint("ClickableViewAccessibility")
  private fun setImageView(
    index: Int, totalSize: Int, gridType: String,
    mediaUrl: String, imageView: RectangleImageView,
    imageButton: ImageView, textView: CustomClickTextView,
    actionButton: RectangleImageView
  ) {
    // Only a lone audio item gets the 0.5 ratio. For example, one audio URL gives 0.5, while two
    // URLs give 1.0 for both cells, audio or not.
    imageView.aspectRatio = (
      if (
        index == 0 && totalSize == 1 &&
        ViewUtils.getMediaType(mediaUrl) == "audio"
      ) {
        0.5f
      } else {
        1.0f
      }
    )
    // The square placeholder drawable is passed along with the thumbnail, play button and play
    // text, so media-type display is handled by setMediaView.
    setMediaView(
      context,
      mediaUrl,
      2,
      Drawable2.imv_placeholder_square,
      imageView,
      imageButton,
      textView
    )
    // The overlay shows only on the last visible cell, and only when more URLs exist than cells.
    // For example, grid3a with 5 URLs shows it on index 2 because 5 > 3. grid2b with 2 URLs hides
    // it on index 1 because 2 is not > 2. Index 3 is reached only for the four-cell types, so it
    // needs no type check.
    actionButton.visibility = if (
      index == 3 && totalSize > 4 ||
      index == 1 && totalSize > 2 &&
      (gridType == "grid2a" ||
        gridType == "grid2b") ||
      index == 2 && totalSize > 3 &&
      (gridType == "grid3a" ||
        gridType == "grid3b")
    ) {
      View.VISIBLE
    } else {
      View.GONE
    }
    // Without a listener no touch handling is attached here.
    if (mediaListener != null) {
      // MediaTapListener receives this view, the thumbnail and the cell index, so a detected
      // gesture can be tied to its cell.
      val detector = GestureDetector(
        this.context,
        MediaTapListener(this, imageView, index)
      )
      // Every touch event is forwarded to the detector, and its result decides whether the event
      // counts as consumed.
      imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
      // Setting a click listener makes the thumbnail clickable, so it keeps receiving the touch
      // sequence.
      imageView.setOnClickListener { }
    }
  }
  
  /**
   * Shows imageCount empty cells laid out for gridType, with no media loading and no listeners.
   * Unlike setMedia, it zeroes widths only, keeps heights and never sets orientation, so those
   * come from the XML or an earlier setMedia call.
   */
  fun setMediaCollages(imageCount: Int, gridType: String) {
    // Every cell is hidden first, and the cells for imageCount are shown again at the end.
    mBinding.customGridMediaViewCl.visibility = View.GONE
    mBinding.customGridMediaViewCl1.visibility = View.GONE
    mBinding.customGridMediaViewCl2.visibility = View.GONE
    mBinding.customGridMediaViewCl3.visibility = View.GONE
    
    (mBinding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams).width = 0
    (mBinding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams).width = 0
    (mBinding.customGridMediaViewCl2.layoutParams as GridLayout.LayoutParams).width = 0
    (mBinding.customGridMediaViewCl3.layoutParams as GridLayout.LayoutParams).width = 0
    
    // An unmatched gridType keeps the previous specs with zero widths.
    when (gridType) {
      "grid2a" -> {
        (mBinding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
          .width = GridLayout.LayoutParams.MATCH_PARENT
        (mBinding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
          .width = GridLayout.LayoutParams.MATCH_PARENT
        
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        // Unused cells get zero weight and, for columns, zero span, so they add no share of spare
        // space.
        setRowSpec(0.0f, 0, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(0.0f, 0, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(0.0f, 0, 0, mBinding.customGridMediaViewCl2)
        setColumnSpec(0.0f, 0, 0, mBinding.customGridMediaViewCl3)
      }
      
      "grid2b" -> {
        // Unlike setMedia's grid2b branch, this one sets no MATCH_PARENT heights and spreads all
        // four cells over two rows and two columns.
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setRowSpec(0.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(0.0f, 1, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl2)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
      }
      
      "grid3a" -> {
        (mBinding.customGridMediaViewCl.layoutParams as GridLayout.LayoutParams)
          .width = GridLayout.LayoutParams.MATCH_PARENT
        (mBinding.customGridMediaViewCl1.layoutParams as GridLayout.LayoutParams)
          .width = GridLayout.LayoutParams.MATCH_PARENT
        (mBinding.customGridMediaViewCl2.layoutParams as GridLayout.LayoutParams)
          .width = GridLayout.LayoutParams.MATCH_PARENT
        
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        setRowSpec(1.0f, 2, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(0.0f, 0, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl2)
        setColumnSpec(0.0f, 0, 0, mBinding.customGridMediaViewCl3)
      }
      
      "grid3b" -> {
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(0.0f, 0, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(1.0f, 0, 2, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
      }
      
      "grid4a" -> {
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl2)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
      }
      
      "grid4b" -> {
        setRowSpec(1.0f, 0, 3, mBinding.customGridMediaViewCl)
        setRowSpec(1.0f, 0, 1, mBinding.customGridMediaViewCl1)
        setRowSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setRowSpec(1.0f, 2, 1, mBinding.customGridMediaViewCl3)
        
        setColumnSpec(2.0f, 0, 1, mBinding.customGridMediaViewCl)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl1)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl2)
        setColumnSpec(1.0f, 1, 1, mBinding.customGridMediaViewCl3)
      }
    }
    
    // Play and add buttons are hidden in every cell because collages carry no media.
    mBinding.customGridMediaViewBtnPlay.visibility = View.GONE
    mBinding.customGridMediaViewBtnAdd.visibility = View.GONE
    mBinding.customGridMediaViewBtnPlay1.visibility = View.GONE
    mBinding.customGridMediaViewBtnAdd1.visibility = View.GONE
    mBinding.customGridMediaViewBtnPlay2.visibility = View.GONE
    mBinding.customGridMediaViewBtnAdd2.visibility = View.GONE
    mBinding.customGridMediaViewBtnPlay3.visibility = View.GONE
    mBinding.customGridMediaViewBtnAdd3.visibility = View.GONE
    
    // A single image shows only the first cell, with a fixed drawable, and returns early.
    if (imageCount == 1) {
      mBinding.customGridMediaViewCl.visibility = View.VISIBLE
      mBinding.customGridMediaViewImvThumb.setImageResource(Drawable2.ic_baseline_none)
      return
    }
    
    // For any other count the first thumbnail is cleared, so a drawable left from the single-image
    // case does not stay.
    mBinding.customGridMediaViewImvThumb.setImageDrawable(null)
    // A count of zero or less runs no iterations and leaves every cell hidden. Counts above four
    // only reach the cap, and the same per-type limits as in setMedia apply.
    for (x in 0 until imageCount) {
      when (x) {
        0 -> mBinding.customGridMediaViewCl.visibility = View.VISIBLE
        
        1 -> mBinding.customGridMediaViewCl1.visibility = View.VISIBLE
        
        2 -> if (
          gridType != "grid2a" &&
          gridType != "grid2b"
        ) {
          mBinding.customGridMediaViewCl2.visibility = View.VISIBLE
        }
        
        3 -> if (
          gridType == "grid4a" ||
          gridType == "grid4b"
        ) {
          mBinding.customGridMediaViewCl3.visibility = View.VISIBLE
        }
      }
    }
  }
  
  // Measures with the width spec for both dimensions, keeping the view square.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The parent's height constraint is ignored; children are measured against the width
    // constraint in both directions.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
  
  companion object {
    const val INITIAL_INDEX = 0

    /**
     * Sets a cell's column start, span and weight on its GridLayout params. It assumes the view
     * already has GridLayout.LayoutParams, as the inflated cells do, and throws on a cast failure
     * otherwise.
     */
    private fun setColumnSpec(weight: Float, start: Int, size: Int, layout: ConstraintLayout) {
      (layout.layoutParams as GridLayout.LayoutParams)
        .columnSpec = GridLayout.spec(
        start,
        size,
        weight
      )
    }
    
    /**
     * The row counterpart of setColumnSpec, with the same parameter order and the same cast
     * requirement.
     */
    private fun setRowSpec(weight: Float, start: Int, size: Int, layout: ConstraintLayout) {
      (layout.layoutParams as GridLayout.LayoutParams)
        .rowSpec = GridLayout.spec(
        start,
        size,
        weight
      )
    }
  }
}
