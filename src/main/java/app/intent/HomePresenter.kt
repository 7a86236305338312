/*
 * Adapts a list to RecyclerView rows in one of three fixed modes chosen at construction: post
 * feedback comments, staff news, or room titles. onCreateViewHolder inflates the mode's layout and
 * checks that every required child view exists. onBindViewHolder casts the row item and the host
 * to the types that mode expects. The host is an activity in the first constructor and a home
 * fragment in the second, which always selects the room mode and also sets listener. Room rows
 * send a click to the fragment and a long press to RoomLongClickListener.
 */
package app.intent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.holder.ItemViewHolder
import app.model.StaffNews
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.timeline.HomeCallback
import app.timeline.HomeFragment
import app.timeline.RoomLongClickListener
import app.timeline.TitleViewHolder
import app.ui.base.BaseAdapter
import app.ui.binding.DualTextBinding
import app.ui.binding.MultiViewBinding
import app.ui.util.ViewUtils
import views.ViewFinder
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.viewitf.OnItemClickListener

class HomePresenter : BaseAdapter<Any> {

    /**
     * Fixed for the adapter's life: 0 for comments, 1 for staff news, and any other value for room
     * titles. This value, not the framework's viewType argument, picks the layout for every row.
     */
    val viewType: Int

    /**
     * Holds either a BaseActivity or a HomeFragment, and the binding casts assume the one that
     * matches the mode. Room clicks cast it to HomeFragment, so mode 2 expects the second
     * constructor.
     */
    val host: Any

    /** The home screen a room's long press reports to (RoomLongClickListener reads it), if any. */
    @JvmField
    var listener: HomeCallback? = null

    constructor(host: BaseActivity<*>, list: List<Any>, viewType: Int) : super() {
        this.viewType = viewType
        this.host = host
        setItems(list)
        // In staff news mode the host must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        if (viewType == 1) this.itemListener = host as OnItemClickListener
    }

    /**
     * In room mode, listener is set to the same fragment, so long presses report there without
     * further setup.
     */
    constructor(list: ArrayList<Any>, host: HomeFragment) {
        this.viewType = 2
        setItems(list)
        this.host = host
        this.listener = host
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val baseView: View = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_post_feedback, parent, false
                )
                // Look up each child view; the last id tried is reported if one is missing.
                var missingId = ViewIds.item_post_feedback_imv_user_avatar
                // missingId is moved to each id before its lookup, so on failure it holds the
                // first id not found. For example, a found avatar with a missing date reports
                // item_post_feedback_txt_date.
                val avatarImage = ViewFinder.findView(missingId, baseView) as CircularImageView?
                if (avatarImage != null) {
                    missingId = ViewIds.item_post_feedback_txt_date
                    val dateText = ViewFinder.findView(missingId, baseView) as CustomTextView?
                    if (dateText != null) {
                        missingId = ViewIds.item_post_feedback_txt_feedback
                        val feedbackText = ViewFinder.findView(missingId, baseView) as CustomTextView?
                        if (feedbackText != null) {
                            missingId = ViewIds.item_post_feedback_txt_user_name
                            val userNameText = ViewFinder.findView(missingId, baseView) as CustomTextView?
                            if (userNameText != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                val multiViewBinding = MultiViewBinding(
                                    baseView as ConstraintLayout,
                                    avatarImage,
                                    dateText,
                                    feedbackText,
                                    userNameText,
                                    15
                                )
                                return PostFeedbackViewHolder(multiViewBinding)
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the id into
                // its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + baseView.resources.getResourceName(missingId)
                )
            }
            1 -> {
                val baseView: View = LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_staff_news, parent, false
                )
                var missingId = ViewIds.tv_content
                val contentView = ViewFinder.findView(missingId, baseView) as CustomTextView?
                if (contentView != null) {
                    missingId = ViewIds.tv_title
                    val titleView = ViewFinder.findView(missingId, baseView) as CustomTextView?
                    if (titleView != null) {
                        val dualTextBinding = DualTextBinding(
                            baseView as LinearLayout,
                            contentView,
                            titleView,
                            1
                        )
                        return ItemViewHolder(this, dualTextBinding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + baseView.resources.getResourceName(missingId)
                )
            }
            else -> {
                // Room mode has no child lookups: the inflated root itself is the title view, so
                // it must be a CustomClickTextView.
                val baseView: View = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_popup_home_filter, parent, false)
                    ?: throw NullPointerException("rootView")
                val titleView = baseView as CustomClickTextView
                val holder = TitleViewHolder(titleView)
                holder.titleView = titleView
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val postFeedbackModelItem: CommentModel =
                    items[position] as CommentModel
                holder as PostFeedbackViewHolder
                // Needs host to be the BaseActivity from the first constructor; userId and the
                // "staff" argument go straight to ViewUtils.loadImage.
                ViewUtils.loadImage(
                    (host as BaseActivity<*>),
                    holder.avatarImage,
                    postFeedbackModelItem.userId,
                    "staff",
                    false
                )
                // A null dateAdded leaves the date text empty rather than showing null.
                holder.dateText.text = postFeedbackModelItem.dateAdded?.let {
                    ViewFinder.formatDate(it, "MMM dd. yyyy")
                }.orEmpty()
                holder.userNameText.text = postFeedbackModelItem.username
                holder.feedbackText.text = postFeedbackModelItem.commentText
            }
            1 -> {
                val newModelItem: StaffNews = items[position] as StaffNews
                holder as ItemViewHolder
                holder.titleView.text = newModelItem.title
                holder.contentView.text = newModelItem.date
            }
            else -> {
                holder as TitleViewHolder
                // Room rows read originalList instead of items. If it is null, or the entry at
                // position is null, nothing is bound, so the holder keeps whatever text and
                // listeners it had.
                originalList?.let {
                    val roomModel = it[position] as RoomModel?
                    if (roomModel != null) {
                        holder.titleView.apply {
                            text = roomModel.roomName
                            // Listeners are set on every bind and replace earlier ones, so a
                            // recycled row reports the room it now shows.
                            setOnClickListener {
                                (host as HomeFragment).onRoomSelected(roomModel)
                            }
                            // RoomLongClickListener consumes the long press and reports it to the
                            // home screen held in listener.
                            setOnLongClickListener(RoomLongClickListener(this@HomePresenter, roomModel))
                        }
                    }
                }
            }
        }

    }


}
