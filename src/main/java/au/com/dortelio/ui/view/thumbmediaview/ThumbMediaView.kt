/*
 * Lays out up to four media thumbnails in a horizontal row from one comma-separated string of
 * URLs. Every constructor calls initViews, which inflates the layout and creates binding, so
 * setMedia can use the slots right away. setMedia chooses which of the four slots are hidden or
 * shown from the read-only flag and the URL count. It then hands each of the first four URLs to
 * loadThumbnail, which loads the image through setMediaView, sets the extra-items button and
 * installs a tap gesture listener on that slot's image.
 */
package au.com.dortelio.ui.view.thumbmediaview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.RectangleImageView
import app.ui.binding.ThumbMediaViewBinding
import app.roster.NavigationHelper.Companion.setMediaView
import app.calendar2.MediaClickListener
import app.ui.util.ViewUtils
import app.mediaview.gesture.GestureTouchListener
import app.mediaview.gesture.MediaItemClickListener
import app.mediaview.gesture.MediaTapListener
import app.resources2.Drawable2
import app.resources2.LayoutIds

class ThumbMediaView : LinearLayout {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    lateinit var binding: ThumbMediaViewBinding
    lateinit var itemClick: MediaItemClickListener

    fun initViews() {
        orientation = HORIZONTAL
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_thumb_media_view, this, false)
        addView(view)

        binding = ThumbMediaViewBinding.bind(view)
    }

    /**
     * shows up to four thumbnails from a comma-separated list of media urls
     * @param mediaUrl media urls separated by ","
     */
    fun setMedia(act: BaseActivity<*>, mediaUrl: String, isReadOnly: Boolean) {
        val clickListener = MediaClickListener(act, mediaUrl, 1)
        setMedia(mediaUrl, clickListener, isReadOnly)
    }

    fun setMedia(mediaUrl: String, onViewClick: MediaItemClickListener, isReadOnly: Boolean = false) {
        // The listener is stored before the empty check, so an empty string still replaces it
        // while the slots stay as they were.
        itemClick = onViewClick

        if (mediaUrl.isEmpty()) return
        // Trailing empty entries are dropped, so "a,b," gives two URLs, but an empty entry in the
        // middle, as in "a,,b", is kept.
        val mediaUrls = mediaUrl.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Larger thumbnails (2) are requested only in edit mode with one or two URLs; read-only
        // mode, or three or more URLs, uses 1.
        val thumbSize = if (mediaUrls.size <= 2 && isReadOnly.not()) 2 else 1
        // Read-only mode hides unused slots with INVISIBLE, so they keep their space in the row;
        // the first slot is never hidden here, and four or more URLs hide nothing.
        if (isReadOnly) {
            when (mediaUrls.size) {
                1 -> {
                    binding.itemThumbMediaViewCl1.setVisibility(View.INVISIBLE)
                    binding.itemThumbMediaViewCl2.setVisibility(View.INVISIBLE)
                    binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)
                }

                2 -> {
                    binding.itemThumbMediaViewCl2.setVisibility(View.INVISIBLE)
                    binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)
                }

                3 -> binding.itemThumbMediaViewCl3.setVisibility(View.INVISIBLE)

                else -> {}
            }
        } else {
            // Edit mode collapses every slot with GONE, and the loop below shows only those that
            // receive a URL.
            binding.itemThumbMediaViewCl.visibility = GONE
            binding.itemThumbMediaViewCl1.visibility = GONE
            binding.itemThumbMediaViewCl2.visibility = GONE
            binding.itemThumbMediaViewCl3.visibility = GONE
        }
        mediaUrls.forEachIndexed { index, mediaNode ->
            if (index < 4)
                when (index) {
                    0 -> {
                        binding.itemThumbMediaViewCl.visibility = VISIBLE
                        loadThumbnail(index, mediaUrls.size, mediaNode, thumbSize,
                            binding.itemThumbMediaViewImvThumb, binding.itemThumbMediaViewBtnPlay,
                            binding.itemThumbMediaViewTvPlay, binding.itemThumbMediaViewBtnAdd)
                    }
                    1 -> {
                        binding.itemThumbMediaViewCl1.visibility = VISIBLE
                        loadThumbnail(index, mediaUrls.size, mediaNode, thumbSize,
                            binding.itemThumbMediaViewImvThumb1, binding.itemThumbMediaViewBtnPlay1,
                            binding.itemThumbMediaViewTvPlay1, binding.itemThumbMediaViewBtnAdd1)
                    }
                    2 -> {
                        binding.itemThumbMediaViewCl2.visibility = VISIBLE
                        loadThumbnail(index, mediaUrls.size, mediaNode, thumbSize,
                            binding.itemThumbMediaViewImvThumb2, binding.itemThumbMediaViewBtnPlay2,
                            binding.itemThumbMediaViewTvPlay2, binding.itemThumbMediaViewBtnAdd2)
                    }
                    3 -> {
                        binding.itemThumbMediaViewCl3.visibility = VISIBLE
                        loadThumbnail(index, mediaUrls.size, mediaNode, thumbSize,
                            binding.itemThumbMediaViewImvThumb3, binding.itemThumbMediaViewBtnPlay3,
                            binding.itemThumbMediaViewTvPlay3, binding.itemThumbMediaViewBtnAdd3)
                    }

                }
        }
    }

    private fun loadThumbnail(
        position: Int,
        numberItem: Int,
        mediaUrl: String,
        thumbSize: Int,
        imvThumb: RectangleImageView,
        btnPlay: ImageView,
        tvPlay: CustomClickTextView,
        btnAdd: RectangleImageView
    ) {
        // Always sets the first slot's image, whatever position is being loaded, so the last call
        // decides: the ratio is 0.5 only when the whole list is a single audio URL, and any longer
        // list ends at 1.
        if (position == DEFAULT_POSITION && numberItem == 1 && ViewUtils.getMediaType(mediaUrl) == "audio")
            binding.itemThumbMediaViewImvThumb.aspectRatio = 0.5f
        else binding.itemThumbMediaViewImvThumb.aspectRatio = 1f

        setMediaView(
            context,
            mediaUrl, thumbSize, Drawable2.imv_placeholder_square,
            imvThumb, btnPlay, tvPlay
        )

        // The button appears only on the fourth slot when there are more URLs than slots, e.g. six
        // URLs show it over the fourth thumbnail.
        btnAdd.visibility = if (position == 3 && numberItem > 4) VISIBLE else GONE

        // Each slot gets its own detector built with this view, the slot's image and its index.
        val detector = GestureDetector(context, MediaTapListener(this, imvThumb, position))
        // clicks do nothing here; taps go through the gesture detector
        imvThumb.setOnClickListener { }
        imvThumb.setOnTouchListener(GestureTouchListener(detector, 2))
    }
}
