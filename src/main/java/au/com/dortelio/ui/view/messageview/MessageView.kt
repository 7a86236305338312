/*
 * A custom RelativeLayout that shows one message-board post. It displays the author, time and
 * avatar, the text with tappable links, media, the tag count, the likes, the read state and an
 * inline comment list with a draft box. setMedia binds a MessageModel and a MessageActionListener,
 * and it must run before any click arrives, because onClick, onMediaClick and openMessage read the
 * lateinit message, mediaUrl and listener fields it sets. Taps on child views go to onClick, which
 * opens the options popup, shows liked or tagged users through showUserListLikesDialog, or toggles
 * the comment list. Actions that change data are sent to messageViewModel of the listener cast to
 * MessageListActivity, so the listener passed in must be that activity.
 */
package au.com.dortelio.ui.view.messageview

import app.torrinia.StaffAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import au.com.dortelio.R
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView
import app.ui.messageview.MessageActionListener
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.IncludedViewBinding
import app.ui.binding.MessageViewBinding
import app.ui.binding.ItemMessageCommentBinding
import app.ui.util.ViewUtils
import session.UserSession
import java.util.regex.Pattern
import app.mediaview.gesture.MediaItemClickListener
import app.checklist.OptionMenuClickListener
import postview.tasks.ContactSpan
import util.toTimeFormat

/**
 * Acts as the click target for its own child views and for the media view it hosts, so taps on the
 * message and on its media are both handled here.
 */
class MessageView : RelativeLayout,
    View.OnClickListener,
    MediaItemClickListener {

    /**
     * True when the current user's id appears among message.messageLikes; setMedia works it out
     * again for each bound message and uses it to choose the filled or the outlined like icon.
     */
    var liked = false
    /**
     * Comma-joined list holding the YouTube links found in the post text, followed by
     * message.mediaUrl; it is passed to the media view and to PreviewActivity.
     */
    lateinit var mediaUrl: String
    lateinit var message: MessageModel
    lateinit var binding: MessageViewBinding
    lateinit var listener: MessageActionListener
    lateinit var inflater: LayoutInflater

    /**
     * Every constructor calls initViews, so binding and inflater exist whether the view is built
     * in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Inflates with attachToRoot false and then adds the result by hand, so the inflated root
     * becomes this layout's single child and the binding is made from it.
     */
    fun initViews(context: Context) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_message_view, this, false)
        addView(rootView)

        binding = MessageViewBinding.bind(rootView)
        inflater = LayoutInflater.from(context)
        // The layout_tablet id only exists in the tablet variant of this layout
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tablet, null, false)
        // The probe view is inflated only to see which resource variant the device picked and is
        // dropped afterwards; when the id is found, the tablet-only view in the binding is made
        // visible.
        val isTablet = ViewBindings.findChildViewById<View>(view, R.id.layout_tablet)
        if (isTablet != null) {
            binding.viewMessageVTablet.visibility = View.VISIBLE
        }
    }


    /**
     * Sends the whole comma-joined mediaUrl together with the tapped position, so the preview
     * opens the same list at the item that was tapped; the obj argument is not used.
     */
    override fun onMediaClick(position: Int, view: View, obj: Any?) {
        val context = context
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", mediaUrl)
        intent.putExtra("intent_preview_is_local", false)
        intent.putExtra("intent_preview_media_post", position)
        context.startActivity(intent)
    }


    override fun onItemClick(view: View) {
        openMessage()
    }

    /**
     * Assumes the listener is a MessageListActivity, and the cast throws if another
     * MessageActionListener was passed to setMedia.
     */
    fun openMessage() {
        (listener as MessageListActivity).messageViewModel.loadMessage(message)
    }

    /**
     * Shared by the likes list and the tagged list. It reuses a generic included layout and hides
     * its header and both action views so that only the list shows, and because the dialog cannot
     * be cancelled, only the OK button closes it.
     */
    fun showUserListLikesDialog(title: String, users: ArrayList<UserModel>) {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = IncludedViewBinding.inflate(LayoutInflater.from(context))
        builder.setTitle(title)
        builder.setCancelable(false)
        builder.setView(dialogBinding.root)

        dialogBinding.header.visibility = View.GONE
        dialogBinding.actionOne.visibility = View.GONE
        dialogBinding.actionTwo.visibility = View.GONE

        val context = context

        val recyclerView = dialogBinding.list

        val dividerRes = R.color.upload_edt_hint
        val llManager =
            LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = llManager
            if (dividerRes > 0) {
                // Dividers take the hint colour, and the last row gets no divider, so no line is
                // drawn under the final user.
                val decoration = MaterialDividerItemDecoration(
                    context,
                    null,
                    llManager.orientation
                )
                decoration.dividerColor = ContextCompat.getColor(context, dividerRes)
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }

        recyclerView.adapter = StaffAdapter(context, users, false)
        builder.setPositiveButton(context.getText(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Builds the options menu for each tap. Admins get pin (only while the message is not
            // pinned), edit and delete; other users get edit and delete only on their own
            // messages. Items that are not switched on here keep the visibility set in the menu
            // resource.
            R.id.view_message_imv_options -> {
                val popup = PopupMenu(context, view, Gravity.BOTTOM)
                popup.setOnMenuItemClickListener(
                    OptionMenuClickListener(OptionMenuClickListener.MESSAGE_VIEW, this)
                )
                popup.inflate(R.menu.view_message_options)
                val shared = ViewUtils.prefs
                // A null prefs object or a missing key gives null or an empty string, and either
                // one compares as non-admin; the check ignores case.
                val type = shared?.getString("pref_staff_type", "")

                if (type.equals("admin", true)) {
                    if (!message.isPinned) popup.menu.findItem(R.id.view_message_option_pin).isVisible =
                        true
                    popup.menu.findItem(R.id.view_message_option_edit).isVisible = true
                    popup.menu.findItem(R.id.view_message_option_delete).isVisible = true
                } else {
                    if (message.userId == UserSession.getUserId()) {
                        popup.menu.findItem(R.id.view_message_option_edit).isVisible = true
                        popup.menu.findItem(R.id.view_message_option_delete).isVisible = true
                    }
                }
                popup.show()
            }
            R.id.view_message_btn_info -> {
                // With no likes, no dialog is shown; each like becomes a UserModel that carries
                // only its staff id and name.
                if (message.messageLikes.isEmpty()) return
                val users = arrayListOf<UserModel>()
                message.messageLikes.forEach { like ->
                    users.add(
                        UserModel().copy(staffId = like.staffId, staffName = like.staffName)
                    )
                }

                showUserListLikesDialog(context.getString(R.string.title_likes), users)
            }
            R.id.view_message_tv_likes -> {
                openMessage()
            }
            R.id.view_message_tv_comment -> {
                // message.selected records that the list is hidden, so setMedia can restore that
                // state on a later bind. The fade-out hides the list only when the animation ends,
                // and the fade-in clears the listener so that the end callback from an earlier
                // fade-out cannot hide it again.
                if (binding.viewMessageLlComments.visibility == View.VISIBLE) {
                    message.selected = true
                    binding.viewMessageLlComments.animate().alpha(0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.viewMessageLlComments.visibility = View.GONE
                            }
                        })
                } else {
                    message.selected = false
                    binding.viewMessageLlComments.visibility = View.VISIBLE
                    binding.viewMessageLlComments.alpha = 0f
                    binding.viewMessageLlComments.animate().alpha(1f).setListener(null)
                }
            }

            R.id.view_message_tv_read -> {
                (listener as MessageListActivity).messageViewModel.readReceiptsAndPost(message)
            }

            R.id.view_message_tv_tag -> {
                val users: ArrayList<UserModel> = arrayListOf()
                // Ids and names are paired by index, so staffNames must have at least as many
                // entries as staffIds, or the lookup throws.
                message.staffIds.forEachIndexed { index, u ->
                    users.add(
                        UserModel().copy(
                            staffId = u,
                            staffName = message.staffNames[index]
                        )
                    )
                }

                val title = context.getString(R.string.tagged)
                showUserListLikesDialog(title, users)
            }
            else -> {

            }
        }
    }

    /**
     * Binds one message and can be called again on the same view, so each step resets whatever the
     * previous message left behind. For example, a post containing one YouTube link youtu.be/abc
     * with message.mediaUrl "a.jpg,b.jpg" gives mediaUrl "youtu.be/abc,a.jpg,b.jpg", while no
     * links and an empty mediaUrl give "" and hide the media area.
     */
    fun setMedia(
        message: MessageModel,
        position: Int,
        callback: MessageActionListener
    ) {
        listener = callback
        this.message = message

        var url = ""
        val separator = ","
        message.post?.let {
            // Collect the YouTube links found in the post text
            val pattern =
                Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+")
            val matcher = pattern.matcher(it)
            var delimiter = ""
            // group() returns the whole match, and every match after the first is preceded by a
            // comma.
            while (matcher.find()) {
                url += "${delimiter}${matcher.group().trim()}"
                delimiter = ","
            }
        }

        mediaUrl = url
        // The separator is added only when both parts are non-empty, so the result never starts or
        // ends with a comma.
        val check1 = mediaUrl.isNotEmpty()
        val check2 = message.mediaUrl.isNotEmpty()
        mediaUrl += if (check1 && check2) separator else ""
        mediaUrl += message.mediaUrl
        if (mediaUrl.isNotEmpty()) {
            binding.viewMessageLlMedia.visibility = View.VISIBLE
            val imvMedia: View?
            if (binding.viewMessageLlMedia.childCount == 0) {
                imvMedia = when {
                    ViewUtils.prefs?.getBoolean("pref_setting_timeline_type", true) == false -> PagerMediaView(
                        context,
                        null
                    )
                    else -> ThumbMediaView(context, null)
                }
                binding.viewMessageLlMedia.addView(imvMedia)
            } else {
                imvMedia = binding.viewMessageLlMedia.getChildAt(0)
            }

            if (imvMedia is ThumbMediaView) {
                imvMedia.setMedia(mediaUrl, this)
            } else if (imvMedia is PagerMediaView) {
                imvMedia.setMedia(mediaUrl, this)
            }
        } else {
            binding.viewMessageLlMedia.visibility = View.GONE
        }

        // If either list is empty, the tag count is hidden; otherwise the count shows the number
        // of staff ids.
        if (message.staffIds.isEmpty() || message.staffNames.isEmpty()) {
            binding.viewMessageVEmpty.visibility = View.VISIBLE
            binding.viewMessageTvTag.visibility = View.GONE
        } else {
            binding.viewMessageVEmpty.visibility = View.GONE
            binding.viewMessageTvTag.visibility = View.VISIBLE
            binding.viewMessageTvTag.text = message.staffIds.size.toString()
        }

        val usrId = UserSession.getUserId()

        // The loop stops at the first like from the current user; liked is reset for each bound
        // message.
        liked = false
        message.messageLikes.forEach { user ->
            if (user.staffId == usrId) {
                liked = true
                return@forEach
            }
        }

        // The number shown comes from message.likes, not from the size of the likes list. At zero,
        // the text is cleared, the plain like icon is shown and the info button is hidden.
        if (message.likes > 0) {
            binding.viewMessageTvLikes.text = String.format("%s", message.likes)
            val res = when {
                liked -> R.drawable.ic_action_liked
                else -> R.drawable.ic_action_like_border
            }
            binding.viewMessageTvLikes.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
            binding.viewMessageVEmpty1.visibility = View.GONE
            binding.viewMessageBtnInfo.visibility = View.VISIBLE
        } else {
            binding.viewMessageVEmpty1.visibility = View.VISIBLE
            binding.viewMessageBtnInfo.visibility = View.GONE
            binding.viewMessageTvLikes.text = ""
            binding.viewMessageTvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_like, 0, 0, 0)
        }

        binding.viewMessageTxtUsername.text = message.userName
        binding.viewMessageTxtTime.text = message.dateAdded?.toTimeFormat(context)
        ViewUtils.loadImage(
            context,
            binding.viewMessageImvAvatar,
            message.userId,
            "staff",
            false
        )

        // The text view is inflated again on every bind, and the old one is removed first so that
        // texts do not pile up.
        binding.viewMessageLlMsg.removeAllViews()
        if (message.post.isNotEmpty()) {
            (LayoutInflater.from(context)
                .inflate(R.layout.layout_item_home_post, null, false) as CustomTextView).apply {
                // LinkMovementMethod is what makes the ContactSpan ranges respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setText(message.post, TextView.BufferType.SPANNABLE)
                val mSpannable = text as Spannable
                // Each WEB_URL match gets a ContactSpan over exactly its start and end offsets in
                // the post text.
                val matcher = Patterns.WEB_URL.matcher(message.post)
                while (matcher.find()) {
                    val mUrl = matcher.group(0)
                    if (!mUrl.isNullOrEmpty()) {
                        val span = ContactSpan(mUrl, this@MessageView)
                        mSpannable.setSpan(
                            span,
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.viewMessageLlMsg.addView(this)
                setOnClickListener(this@MessageView)
            }
        }

        // Cancels any fade still running from the previous message, together with its end
        // listener, so it cannot hide this message's comments; alpha goes back to fully opaque.
        binding.viewMessageLlComments.animate().setListener(null).cancel()
        binding.viewMessageLlComments.alpha = 1f
        binding.viewMessageLlComments.visibility = if (message.selected) View.GONE else View.VISIBLE
        val type = ViewUtils.prefs?.getString("pref_staff_type", "") ?: ""

        // Unlike the popup check, this one needs exactly "admin"; authors see the options icon for
        // their own messages.
        binding.viewMessageImvOptions.visibility = if (usrId == message.userId || type == "admin") View.VISIBLE else View.GONE

        // A message is unread when another user wrote it and no read confirmation carries the
        // current user's id. The read button becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        val unread = message.userId != usrId && !message.readConfirmation.any { it.staffId == usrId }
        if (unread) {
            binding.viewMessageImvNew.visibility = View.VISIBLE
            binding.viewMessageTvRead.visibility = View.VISIBLE
        } else {
            binding.viewMessageImvNew.visibility = View.GONE
            binding.viewMessageTvRead.visibility = View.INVISIBLE
        }

        binding.viewMessageImvPinned.visibility = if (message.isPinned) View.VISIBLE else View.GONE
        // Comment rows are rebuilt from scratch on each bind, and the count label shows how many
        // comments there are.
        if (this.message.messageComments.isNotEmpty()) {
            binding.viewMessageTvComment.text = this.message.messageComments.size.toString()

            binding.viewMessageLlComments.removeAllViews()
            this.message.messageComments.forEach { comment ->
                val itemBinding = ItemMessageCommentBinding.inflate(
                    inflater, binding.viewMessageLlComments, false
                )
                itemBinding.itemMessageCommentTxtMsg.text = comment.commentText
                itemBinding.itemMessageCommentTxtUsername.text = comment.staffName
                itemBinding.itemMessageCommentTxtTime.text = comment.dateAdded?.toTimeFormat(context)

                // Dragging is locked unless the viewer is an admin or wrote the comment, so only
                // those users can swipe to reach the delete button.
                itemBinding.swipeLayout.setLockDrag(
                    UserSession.getStaffType() != "admin" && UserSession.getUserId() != comment.staffId
                )

                // The row's binding goes to the view model together with the comment and the
                // message being deleted from.
                itemBinding.itemMessageCommentBtnDelete.setOnClickListener {
                    (listener as MessageListActivity).messageViewModel.confirmToDeleteComment(
                        context,
                        comment,
                        this.message,
                        itemBinding
                    )
                }

                ViewUtils.loadImage(
                    context,
                    itemBinding.itemMessageCommentImvAvatar,
                    comment.staffId,
                    "staff",
                    false
                )
                this.binding.viewMessageLlComments.addView(itemBinding.root)
            }
        } else {
            this.binding.viewMessageLlComments.removeAllViews()
            this.binding.viewMessageTvComment.text = "0"
        }

        // The draft is stored on the message so that it survives rebinding. setText runs after the
        // listener is attached, so restoring the draft writes the same text back.
        binding.addCommentEdtMessage.addTextChangedListener {
            this.message.draftComment = it.toString()
        }
        binding.addCommentEdtMessage.setText(this.message.draftComment)

        // Empty input is ignored. Clearing the field also clears the draft through the text
        // listener, and the comment list is hidden before the text is sent.
        binding.addCommentBtnSend.setOnClickListener ar@{
            val text = binding.addCommentEdtMessage.text.toString()
            if (text.isEmpty()) return@ar
            binding.addCommentEdtMessage.text = null
            binding.viewMessageLlComments.visibility = View.GONE
            (listener as MessageListActivity).messageViewModel.addComments(text, this.message)
        }

        // Each of these child views sends its taps to onClick, which handles them by view id.
        binding.viewMessageTvTag.setOnClickListener(this)
        binding.viewMessageTvTag.setOnClickListener(this)
        binding.viewMessageTvRead.setOnClickListener(this)
        binding.viewMessageBtnInfo.setOnClickListener(this)
        binding.viewMessageTvLikes.setOnClickListener(this)
        binding.viewMessageTvComment.setOnClickListener(this)
        binding.viewMessageImvOptions.setOnClickListener(this)
    }
}
