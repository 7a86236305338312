/*
 * Holds one media child for a URL, built as either a thumbnail view or a pager view depending on a
 * stored preference. Each setMedia call replaces the previous child.
 */
package au.com.dortelio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView
import app.mediaview.gesture.MediaItemClickListener
import app.ui.util.ViewUtils
import app.calendar2.MediaClickListener

class MediaView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setMedia(act: BaseActivity<*>, mediaUrl: String) {
        setMedia(act, mediaUrl, null)
    }

    fun setMedia(act: BaseActivity<*>, mediaUrl: String, listener: MediaItemClickListener?) {
        // remove exists view
        removeAllViews()
        // Without a listener, clicks go to a MediaClickListener built from the activity and the
        // URL.
        val mediaClickListener: MediaItemClickListener = listener ?: MediaClickListener(act, mediaUrl, 0)
        // Uses the thumbnail layout unless the preference is stored as false. A null prefs object
        // or a missing key also gives ThumbMediaView.
        val mediaView: LinearLayout = if (ViewUtils.prefs?.getBoolean("pref_setting_timeline_type", true) != false) {
            ThumbMediaView(getContext(), null).also {
                it.setMedia(mediaUrl, mediaClickListener)
            }
        } else {
            PagerMediaView(getContext(), null).also {
                it.setMedia(mediaUrl, mediaClickListener)
            }
        }

        mediaView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(mediaView)

    }
}
