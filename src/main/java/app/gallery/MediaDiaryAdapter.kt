/*
 * Displays one of two lists in a RecyclerView: gallery media when adapterType is 0, or staff diary
 * entries when it is 1, fixed by whichever constructor built the adapter. Every override branches
 * on adapterType and ignores the view type, so one adapter instance inflates and binds only one
 * kind of row. onCreateViewHolder finds each required child view and wraps them in a binding that
 * the view holder exposes, and onBindViewHolder then fills those views from the item at that
 * position. In gallery mode, selection lives in each MediaModel's checked flag, which
 * selectedItems collects and applySelectionPadding shows as a padded thumbnail.
 */
package app.gallery

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import compat.ColorResolver
import app.diary.ui.StaffDiaryFragment
import app.diary.ui.StaffDiaryItemViewHolder
import app.resources2.ColorIds
import app.resources2.Dimen
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.base.BaseAdapter
import app.ui.binding.FourTextItemBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.ToolbarBinding
import app.ui.util.ViewUtils
import views.ViewFinder
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.RectangleImageView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections

/**
 * Items are held as Any, so each branch casts them to the model its mode expects: MediaModel for
 * mode 0 and DiaryModel for mode 1. A list that mixes the two fails with a ClassCastException when
 * it is bound.
 */
class MediaDiaryAdapter : BaseAdapter<Any> {
    // 0 = gallery media items, 1 = staff diary items
    val adapterType: Int
    @JvmField val context: Context
    @JvmField val selectable: Boolean

    /**
     * Diary-mode constructor. It also stores the fragment in the inherited itemListener field,
     * which the gallery constructor leaves unset.
     */
    constructor(context: BaseActivity<*>, itemListener: StaffDiaryFragment, list: ArrayList<Any>, selectable: Boolean) : super() {
        adapterType = 1
        this.context = context
        this.selectable = selectable
        items = list
        this.itemListener = itemListener
    }

    /**
     * Gallery-mode constructor. The list is assigned to the inherited items field as given, with
     * no copy made here.
     */
    constructor(context: BaseActivity<*>, list: ArrayList<Any>, selectable: Boolean) : super() {
        adapterType = 0
        this.context = context
        items = list
        this.selectable = selectable
    }

    /**
     * In gallery mode the id is the media item's date, so two items with the same date get the
     * same id. Diary rows all report -1.
     */
    override fun getItemId(position: Int): Long {
        when (adapterType) {
            0 -> return (items[position] as MediaModel).date
            else -> return -1
        }
    }

    /**
     * The viewType argument is never read. The row layout depends only on adapterType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (adapterType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself. Passing the
                // parent still gives the row's layout params their measurements.
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_gallery, parent, false)
                // missingId is updated before each lookup, so if a lookup returns null, the
                // exception below names that view's resource and not an earlier one.
                var missingId = ViewIds.item_gallery_btn_play
                val btnPlay = ViewFinder.findChildViewById(missingId, view) as ImageView?
                if (btnPlay != null) {
                    missingId = ViewIds.item_gallery_cb
                    val cb = ViewFinder.findChildViewById(missingId, view) as CheckBox?
                    if (cb != null) {
                        missingId = ViewIds.item_gallery_imv_thumb
                        val imvThumb = ViewFinder.findChildViewById(missingId, view) as RectangleImageView?
                        if (imvThumb != null) {
                            missingId = ViewIds.item_gallery_tv_name
                            val tvName = ViewFinder.findChildViewById(missingId, view) as CustomClickTextView?
                            if (tvName != null) {
                                missingId = ViewIds.item_gallery_tv_size
                                val tvSize = ViewFinder.findChildViewById(missingId, view) as CustomClickTextView?
                                if (tvSize != null) {
                                    // The binding takes the inflated root cast to
                                    // ConstraintLayout, so the item_gallery layout's root must be
                                    // a ConstraintLayout or this cast throws.
                                    val binding = MultiLayoutBinding(view as ConstraintLayout, btnPlay, cb, imvThumb, tvName, tvSize, 8)
                                    return GalleryViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null. The message gives the
                // resource name of that first missing view.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_staff_diary, parent, false)
                var missingId = ViewIds.item_staff_diary_imv_check
                val imvCheck = ViewFinder.findChildViewById(missingId, view) as ImageView?
                if (imvCheck != null) {
                    // llTexts is not tracked in missingId and is not null-checked. A layout
                    // without it still builds, and a null reaches the binding.
                    val llTexts = ViewFinder.findChildViewById(ViewIds.item_staff_diary_ll_texts, view) as LinearLayout?
                    missingId = ViewIds.item_staff_diary_rv_staff
                    val rvStaff = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                    if (rvStaff != null) {
                        missingId = ViewIds.item_staff_diary_tv_des
                        val tvDes = ViewFinder.findChildViewById(missingId, view) as CustomTextView?
                        if (tvDes != null) {
                            missingId = ViewIds.item_staff_diary_tv_time
                            val tvTime = ViewFinder.findChildViewById(missingId, view) as CustomTextView?
                            if (tvTime != null) {
                                missingId = ViewIds.item_staff_diary_tv_title
                                val tvTitle = ViewFinder.findChildViewById(missingId, view) as CustomTextView?
                                if (tvTitle != null) {
                                    missingId = ViewIds.item_staff_diary_tv_view_post
                                    val tvViewPost = ViewFinder.findChildViewById(missingId, view) as CustomClickTextView?
                                    if (tvViewPost != null) {
                                        missingId = ViewIds.item_staff_diary_v_date
                                        val vDate = ViewFinder.findChildViewById(missingId, view)
                                        if (vDate != null) {
                                            // The date block is an included layout, so it is bound
                                            // as its own sub-binding rather than looked up view by
                                            // view.
                                            val dateBinding = FourTextItemBinding.bind(vDate)
                                            missingId = ViewIds.item_staff_diary_view
                                            val colorView = ViewFinder.findChildViewById(missingId, view)
                                            if (colorView != null) {
                                                val binding = ToolbarBinding(
                                                    view as ConstraintLayout, imvCheck, llTexts, rvStaff, tvDes, tvTime,
                                                    tvTitle, tvViewPost, dateBinding, colorView
                                                )
                                                return StaffDiaryItemViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the gallery branch, this names the first required diary view that was not
                // found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                val galleryViewHolder = holder as GalleryViewHolder
                val item = items[position] as MediaModel
                // When the title is empty, the name falls back to the text after the last slash in
                // the data path. For example, "/a/b/clip.mp4" gives "clip.mp4". A path with no
                // slash gives lastIndexOf of -1, so the substring starts at 0 and the whole string
                // is used.
                var name = item.title
                if (name.isEmpty()) {
                    if (item.data.isNotEmpty()) {
                        val data = item.data
                        name = data.substring(data.lastIndexOf("/") + 1)
                    }
                }
                when (item.mediaType) {
                    "video" -> {
                        // Videos and images load a real thumbnail cropped to fill the view, and
                        // hide the name. Only videos show the play button.
                        galleryViewHolder.playButton.setVisibility(View.VISIBLE)
                        galleryViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        ViewUtils.alternateInstance.loadMediaImage(context, galleryViewHolder.thumbnail, item, false, true)
                        galleryViewHolder.nameText.visibility = View.GONE
                    }
                    "image" -> {
                        galleryViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        galleryViewHolder.playButton.setVisibility(View.GONE)
                        ViewUtils.alternateInstance.loadMediaImage(context, galleryViewHolder.thumbnail, item, false, true)
                        galleryViewHolder.nameText.visibility = View.GONE
                    }
                    "pdf" -> {
                        galleryViewHolder.playButton.setVisibility(View.GONE)
                        // PDF and audio rows show a fixed icon, centred without scaling, and show
                        // the name only when it is non-empty.
                        galleryViewHolder.thumbnail.setImageResource(Drawable2.ic_media_pdf)
                        galleryViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER)
                        if (name.isEmpty()) galleryViewHolder.nameText.visibility =
                            View.GONE else galleryViewHolder.nameText.visibility =
                            View.VISIBLE
                    }
                    "audio" -> {
                        galleryViewHolder.playButton.setVisibility(View.GONE)
                        galleryViewHolder.thumbnail.setImageResource(Drawable2.ic_media_mp3)
                        galleryViewHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER)
                        if (name.isEmpty()) galleryViewHolder.nameText.visibility =
                            View.GONE else galleryViewHolder.nameText.visibility =
                            View.VISIBLE
                    }
                }
                // Every bind rebuilds the full selected list through selectedItems, so this count
                // reflects all items, not only the visible ones.
                val selectedCount = selectedItems.size
                val sp: SharedPreferences? = ViewUtils.prefs
                // The limit is 20 when the stored flag is true, and 10 when it is false or no
                // preferences are available.
                val maxItem = if (sp != null && sp.getBoolean(
                        "PREF_CONFIG_FEATURE_GALLERY_20",
                        false
                    )
                ) 20 else 10
                // While the count is above the limit, the row being bound is forced unchecked. For
                // example, with 12 checked and a limit of 10, the next bind drops the count to 11
                // and the one after to 10. From then on, rows keep their state.
                if (selectedCount > maxItem)
                    item.checked = false
                // "#.##" prints at most two decimals and drops trailing zeros. For example,
                // 1,500,000 bytes divided by 1,048,576 is about 1.4305, which prints as "1.43 MB".
                val df: NumberFormat = DecimalFormat("#.##")
                val fileSize = item.size.toDouble()
                val kB = 1024L
                val MB = 1024L * 1024L
                // The comparisons are strict, so exactly 1,048,576 bytes shows as "1024 KB",
                // exactly 1,024 bytes shows as "1024 B", and 1,536 bytes shows as "1.5 KB".
                val value = if (fileSize > MB) {
                    df.format(fileSize / MB) + " MB"
                } else if (fileSize > kB) {
                    df.format(fileSize / kB) + " KB"
                } else {
                    df.format(fileSize) + " B"
                }
                galleryViewHolder.sizeText.text = value
                galleryViewHolder.nameText.text = name
                // The checkbox and padding are set on every bind because holders are recycled and
                // would otherwise keep the previous item's state.
                galleryViewHolder.checkBox.isChecked = item.checked
                applySelectionPadding(item, galleryViewHolder.thumbnail)
            }
            else  -> {
                val viewHolder = holder as StaffDiaryItemViewHolder
                val model = items[position] as DiaryModel
                viewHolder.titleTextView.text = model.title
                val description = model.description
                // An empty description hides its view entirely instead of leaving a blank line.
                if (description.isEmpty()) {
                    viewHolder.descriptionTextView.visibility = View.GONE
                } else {
                    viewHolder.descriptionTextView.visibility = View.VISIBLE
                    viewHolder.descriptionTextView.text = description
                }
                val colour = model.colour
                val color = if (colour.isEmpty()) {
                    ColorResolver.getColor(context, ColorIds.colorPrimary)
                } else {
                    // A string Color.parseColor cannot parse falls back to colorPrimary, as the
                    // empty string does.
                    try {
                        Color.parseColor(colour)
                    } catch (e: IllegalArgumentException) {
                        ColorResolver.getColor(context, ColorIds.colorPrimary)
                    }
                }
                viewHolder.dividerView.setBackgroundColor(color)
                val startDate = model.startDateTime
                // The day, short month name and four-digit year all come from the start date. A
                // null start clears all three.
                viewHolder.dateTextView.text = if (startDate != null) ViewFinder.formatDate(startDate, "dd") else null
                viewHolder.monthTextView.text = if (startDate != null) ViewFinder.formatDate(startDate, "MMM") else null
                viewHolder.yearTextView.text = if (startDate != null) ViewFinder.formatDate(startDate, "yyyy") else null
                // The start and end days are compared as yyyyMMdd strings. When they match, each
                // end shows only the clock time; otherwise each end also shows its month, day and
                // year.
                val startYMD = if (startDate != null) ViewFinder.formatDate(startDate, "yyyyMMdd") else null
                val endDate = model.endDateTime
                val endYMD = if (endDate != null) ViewFinder.formatDate(endDate, "yyyyMMdd") else null
                // Two null dates also compare equal here, which selects the short time format.
                val timeFormat = if (startYMD == endYMD) "hh:mm a" else "MMM dd, yyyy hh:mm a"
                val endTime = if (endDate != null) ViewFinder.formatDate(endDate, timeFormat) else null
                val startTime = if (startDate != null) ViewFinder.formatDate(startDate, timeFormat) else null
                // The time line is hidden only when start and end render to the same text and that
                // text is a midnight value. Otherwise it shows "start - end", for example "09:00
                // AM - 05:00 PM" on a single day.
                if (endTime == startTime && (startTime == "0:00 AM" || startTime == "12:00 AM")) {
                    viewHolder.timeTextView.visibility = View.GONE
                } else {
                    viewHolder.timeTextView.visibility = View.VISIBLE
                    val time = String.format("%s - %s", startTime, endTime)
                    viewHolder.timeTextView.text = time
                }
                val staffIds = model.staffIds
                // A null or empty staff list hides the nested list. A non-empty one gets a new
                // MultiTypeAdapter on every bind.
                if (staffIds.isNullOrEmpty()) {
                    viewHolder.staffRecyclerView.visibility = View.GONE
                } else {
                    // Copies the model's list, so the reverse below leaves the model's data
                    // untouched.
                    val staffs = (staffIds as List<String>).toMutableList()
                    // This inflates a layout only to test whether the current resource
                    // configuration supplies the layout_tablet view. The inflated view is never
                    // attached.
                    val tabletLayout = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false) as ConstraintLayout
                    // the staff list is reversed when the tablet layout variant is in use
                    if (ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletLayout) != null) {
                        // Reverses the copy, so each rebind of the same row shows the same order.
                        Collections.reverse(staffs)
                    }
                    val multiTypeAdapter = MultiTypeAdapter(23, context, staffs)
                    viewHolder.staffRecyclerView.adapter = multiTypeAdapter
                    viewHolder.staffRecyclerView.visibility = View.VISIBLE
                }
                // The check icon is visible only for completed tasks, and is set both ways so that
                // recycled rows do not keep it.
                viewHolder.checkImageView.visibility = if (model.isTaskCompleted) View.VISIBLE else View.GONE
                val postId = model.postId
                when {
                    postId.isEmpty() -> viewHolder.viewPostTextView.visibility = View.GONE

                    else -> {
                        viewHolder.viewPostTextView.visibility = View.VISIBLE
                        // The post id is stored in the view's tag, so it can be read back from the
                        // clicked view.
                        viewHolder.viewPostTextView.tag = postId
                    }
                }
            }
        }
    }

    /**
     * This is recomputed on each read by scanning all items. It casts every item to MediaModel, so
     * it fits gallery mode only. The result is a fresh list each time, and changing it does not
     * change the adapter.
     */
    val selectedItems: ArrayList<BaseModel>
        get() {
            val selectedItems = ArrayList<BaseModel>()
            for (o in items) {
                val item = o as MediaModel
                if (item.checked) {
                    selectedItems.add(item)
                }
            }
            return selectedItems
        }

    /**
     * The padding is reset to 0 when the item is unchecked, so a recycled thumbnail does not keep
     * a previous item's inset. The dimension is looked up again on each call.
     */
    fun applySelectionPadding(item: MediaModel, view: RectangleImageView) {
        val padding = context.resources.getDimensionPixelSize(Dimen.gallery_image_selected_padding)
        if (item.checked) {
            view.setPadding(padding, padding, padding, padding)
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }

    /** Shows the given list in place of the current items; the caller redraws. */
    fun updateItems(items: List<Any>) = setItems(items)
}
