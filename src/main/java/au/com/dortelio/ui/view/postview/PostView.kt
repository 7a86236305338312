/*
 * Renders one timeline post inside a RelativeLayout and routes every tap on it to a
 * PostActionListener. Each constructor inflates layout_post_view into PollBinding. setMedia then
 * takes a PostModel and fills in the media containers, tag count, likes, badges, avatar, text
 * blocks with clickable links, and an optional poll. setMedia must run before any click, because
 * listener, post, currentUserId and mediaUrl are lateinit and are only assigned there. Poll
 * options are kept in pollOptions as BarData so the result dialog in onClick can count votes into
 * the same objects. The companion functions take the PostView as an explicit argument and read or
 * change its binding and fields through it.
 */
package au.com.dortelio.ui.view.postview

import app.adapter.MultiTypeAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import au.com.dortelio.R
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CustomRadioButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.HomeColorView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.barchart.BarChart
import chart.BarData
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.LikesDialogBinding
import app.ui.binding.PollBinding
import app.childdetail.DialogDismissListener
import utils.ActivityUtils
import app.ui.forgotpassword.EditorActionHandler
import views.ViewFinder
import app.listeners.CheckedChangeListener
import app.mediaview.gesture.MediaItemClickListener
import app.checklist.OptionMenuClickListener
import app.roster.NavigationHelper
import postview.tasks.ContactSpan
import postview.tasks.PollCheckChangeListener
import postview.tasks.PollFocusChangeListener
import postview.tasks.PostActionListener
import postview.tasks.WebLinkSpan
import session.UserSession
import app.ui.util.ViewUtils
import widget.ViewPair
import java.util.regex.Pattern

/**
 * Beyond its own onClick, the view receives media taps through onMediaClick and item taps through
 * onItemClick. Both report a track_post_event to the listener before acting.
 */
class PostView : RelativeLayout, View.OnClickListener, MediaItemClickListener {

    /**
     * Assigned in bindViews, which every constructor calls, so it is ready before setMedia runs.
     */
    lateinit var binding: PollBinding

    /**
     * Holds the comma-separated media list built in setMedia: YouTube links found in the post text
     * come first, then the post's own media URLs. The media views, WebLinkSpan and PreviewActivity
     * all receive this same string.
     */
    lateinit var mediaUrl: String
    lateinit var listener: PostActionListener
    lateinit var post: PostModel
    /**
     * Position of the post in its list, passed back with every onPostClick call. It stays 0 until
     * setMedia sets it.
     */
    var postIndex = DEFAULT_INDEX
    /**
     * Captured once per setMedia call. The options menu compares it with post.userId to decide
     * whether a non-admin may edit or delete.
     */
    lateinit var currentUserId: String
    /**
     * Holds one BarData per poll button, in the same order as the buttons, with the Other bar last
     * when the poll allows it. setMedia clears it on every call, and the result dialog recounts
     * the values in place.
     */
    val pollOptions = ArrayList<BarData>()
    /**
     * Each constructor passes a different second integer (2, 0 or 1). setMedia attaches it to the
     * poll RadioGroup only after the buttons are rebuilt.
     */
    @JvmField
    val pollCheckListener: PollCheckChangeListener

    constructor(context: Context) : super(context) {
        // The val has to be assigned in every constructor, and it is set before bindViews so the
        // field is ready before anything else happens.
        pollCheckListener = PollCheckChangeListener(this, 2)
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        pollCheckListener = PollCheckChangeListener(this, 0)
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        pollCheckListener = PollCheckChangeListener(this, 1)
        bindViews(context)
    }

    /**
     * Inflates without attaching and then adds the root explicitly, so the layout becomes this
     * view's only child and the binding wraps that root. Calling it a second time would add
     * another copy and point binding at the new one.
     */
    fun bindViews(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_post_view, this, false
        )
        this.addView(rootView)
        binding = PollBinding.bind(rootView)
    }

    /**
     * Binds a post into this view, which may be reused for other posts. Most widgets get their
     * visibility set in both branches of a condition, so values left over from an earlier post are
     * overwritten. itemView switches between the detail form (full text, views button) and the
     * list form (truncated text).
     */
    fun setMedia(
        post: PostModel,
        position: Int,
        itemView: Boolean,
        listener: PostActionListener
    ) {
        this.postIndex = position
        this.post = post
        this.listener = listener
        this.currentUserId = UserSession.getUserId()

        var youTubeLinks = ""
        mediaUrl = when {
            post.post.isNotEmpty() -> {
                var div = ""
                val pattern = Pattern.compile(
                    "(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+"
                )
                val matcher = pattern.matcher(post.post)
                while (matcher.find()) {
                    val group = matcher.group()
                    youTubeLinks = youTubeLinks + div + group.trim()
                    div = ","
                }
                youTubeLinks
            }
            else -> {
                youTubeLinks
            }
        }
        // The comma is added only when both the YouTube list and the raw post.mediaUrl are
        // non-empty, so two non-empty parts are joined without a leading comma.
        val joiningDelimiter =
            if (mediaUrl.isNotEmpty() && this.post.mediaUrl.isNotEmpty()) "," else ""
        val removedStartDelimiter =
            if (post.mediaUrl.isEmpty()) {
                ""
            } else {
                // Drops empty entries and literal "null" entries from the stored list. For
                // example, ",a.jpg,null,,b.jpg" becomes "a.jpg,b.jpg", and together with one
                // YouTube link the result is "youtu.be/abc,a.jpg,b.jpg".
                val trimmedString = ArrayList<String>()
                for (string in this.post.mediaUrl.split(",".toRegex()).toTypedArray()) {
                    if (string.isNotEmpty() && string != "null") {
                        trimmedString.add(string)
                    }
                }
                trimmedString.joinToString(",")
            }
        mediaUrl = mediaUrl + joiningDelimiter + removedStartDelimiter

        // With no media at all, the grid, pager and thumbnail containers are all hidden.
        if (mediaUrl.isEmpty()) {
            binding.viewPostLlMediaPager.visibility = GONE
            binding.viewPostLlMediaThumb.visibility = GONE
            binding.viewPostLlMediaGrid.visibility = GONE
        } else {
            // A non-empty grid value takes precedence over the timeline preference and is passed
            // on to the grid view with the media list.
            if (this.post.grid.isNotEmpty()) {
                binding.viewPostLlMediaGrid.visibility = VISIBLE
                binding.viewPostLlMediaThumb.visibility = GONE
                binding.viewPostLlMediaPager.visibility = GONE

                binding.viewPostLlMediaGrid.setMedia(
                    mediaUrl, this, this.post.grid
                )
            } else {
                binding.viewPostLlMediaGrid.visibility = GONE

                // The preference defaults to true, and only an explicit false selects the pager.
                // If prefs is null, the comparison null == false fails, so the thumbnail view is
                // used.
                if (ViewUtils.prefs?.getBoolean(
                        "pref_setting_timeline_type", true
                    ) == false
                ) {
                    binding.viewPostLlMediaPager.visibility = VISIBLE
                    binding.viewPostLlMediaThumb.visibility = GONE
                    binding.viewPostLlMediaPager.setMedia(mediaUrl, this)
                } else {
                    binding.viewPostLlMediaThumb.visibility = VISIBLE
                    binding.viewPostLlMediaPager.visibility = GONE
                    binding.viewPostLlMediaThumb.setMedia(mediaUrl, this)
                }
            }
        }

        // Without tagged children, the count is hidden and a spacer is shown. The staff-only label
        // then depends only on isPrivate.
        if (post.children.isEmpty()) {
            binding.viewPostTvTag.visibility = GONE
            binding.viewPostVEmpty.visibility = VISIBLE
            if (post.isPrivate) {
                binding.viewPostTvStaffOnly.visibility = VISIBLE
            } else {
                binding.viewPostTvStaffOnly.visibility = GONE
            }
        } else {
            // Trailing empty entries are dropped before counting. For example, "Ann,Ben," counts
            // as 2.
            val children = this.post.children
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            binding.viewPostTvTag.visibility = VISIBLE
            // When PREF_CONFIG_HIDE_CHILD_COUNT is true, the tag view stays visible but shows no
            // number, so it can still open the tag list.
            binding.viewPostTvTag.text =
                if (ViewUtils.prefs?.getBoolean(
                        "PREF_CONFIG_HIDE_CHILD_COUNT", false
                    ) == true
                ) ""
                else children.size.toString()
            binding.viewPostTvStaffOnly.visibility = GONE
            binding.viewPostVEmpty.visibility = GONE
        }

        when {
            // With at least one like, the info button is always shown and the count is displayed.
            // The icon is filled when the current user's id appears in likedBy and outlined
            // otherwise.
            this.post.likes > 0 -> {
                val isLiked = post.likedBy.isNotEmpty() &&
                    this.post.likedBy.any { it == UserSession.getUserId() }

                binding.viewPostBtnInfo.visibility = VISIBLE
                binding.viewPostTvLikes.text = String.format("%s", this.post.likes)
                val resLike = if (isLiked) {
                    R.drawable.ic_action_liked
                } else {
                    R.drawable.ic_action_like_border
                }
                binding
                    .viewPostTvLikes
                    .setCompoundDrawablesWithIntrinsicBounds(
                        resLike, 0, 0, 0
                    )
            }
            else -> {
                // With no likes, the info button is shown only if the post has some tag category
                // or a program with a non-empty title. Otherwise it is GONE in the detail form and
                // INVISIBLE in the list form, where INVISIBLE keeps its space in the row.
                val statements = mutableListOf<String>()
                post.programs.forEach {
                    if (it.title.isEmpty()) {
                        return@forEach
                    }
                    statements.add(it.title)
                }
                val likeVisibility = when {
                    (post.outcomes.isEmpty() &&
                        post.aboriginalWay.isEmpty() &&
                        post.nqs.isEmpty() &&
                        post.koolKidz.isEmpty() &&
                        post.theorists.isEmpty() &&
                        post.devMilestones.isEmpty() &&
                        post.principles.isEmpty() &&
                        post.sevenPillars.isEmpty() &&
                        post.mtopOutcomesId.isEmpty() &&
                        post.kindyOutcomes.isEmpty() &&
                        post.customTags.isEmpty() &&
                        post.childrenGoals.isEmpty() &&
                        post.phoenixCups.isEmpty() &&
                        statements.size <= 0) -> {
                        when {
                            itemView -> {
                                GONE
                            }
                            else -> {
                                INVISIBLE
                            }
                        }
                    }
                    else -> {
                        VISIBLE
                    }
                }
                binding.viewPostBtnInfo.visibility = likeVisibility
                binding.viewPostTvLikes.text = ""
                binding
                    .viewPostTvLikes
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_action_like, 0, 0, 0
                    )
            }
        }
        binding.viewPostImvOptions.visibility = VISIBLE

        // Parent users never see the views button. Others see it only in the detail form and only
        // when tracks exist, and the count is the number of tracks.
        if (ViewUtils.isParentUser()) {
            binding.viewPostBtnViews.visibility = GONE
        } else {
            if (!post.tracks.isEmpty() && itemView) {
                binding.viewPostBtnViews.visibility = VISIBLE
                binding.viewPostBtnViews.text = this.post.tracks.size.toString()
                binding.viewPostBtnViews.setOnClickListener(this@PostView)
            } else {
                binding.viewPostBtnViews.visibility = GONE
            }
        }
        // The custom program icon needs both the flag and a program id, because the click handler
        // opens the program by that id.
        if (post.customProgram &&
            post.programId.isNotEmpty()
        ) {
            binding.viewPostImvCustomProgram.visibility = VISIBLE
        } else {
            binding.viewPostImvCustomProgram.visibility = GONE
        }
        if (post.title.isEmpty()) {
            binding.viewPostLbTitle.visibility = GONE
        } else {
            binding.viewPostLbTitle.visibility = VISIBLE
            binding.viewPostLbTitle.text = post.title
        }
        binding.viewPostTxtUsername.text = post.userName
        // If dateAdded is null, the time text is set to null.
        binding.viewPostTxtTime.text = post.dateAdded?.let { ViewFinder.timeAgo(it, context) }
        // Commenting defaults to on, and only an explicit false hides the comment view. A zero
        // count shows as empty text rather than "0".
        if (ViewUtils.prefs?.getBoolean(
                "PREF_CONFIG_COMMENTING", true
            ) == false
        ) {
            binding.viewPostTvComment.visibility = GONE
        } else {
            binding.viewPostTvComment.visibility = VISIBLE
            binding.viewPostTvComment.text =
                post.comments.takeIf { it > 0 }?.let { String.format("%s", it) }
                    ?: ""
        }
        val userType = if (post.isParent) "parent" else "staff"
        // The badge appears only when portfolio is exactly "Portfolio", compared case-sensitively.
        // Any other non-empty value hides it.
        if (post.portfolio.isEmpty()
            || !(post.portfolio.equals(
                "Portfolio", ignoreCase = false
            ))
        ) {
            binding.viewPostImvPortfolio.visibility = GONE
        } else {
            binding.viewPostImvPortfolio.visibility = VISIBLE
        }
        binding.viewPostImvDraft.visibility = if (post.isDraft) VISIBLE else GONE
        // A pinned post shows the pin icon instead of the private icon, even when it is also
        // private.
        if (post.isPinned) {
            binding.viewPostImvPrivate.visibility = GONE
            binding.viewPostImvPinned.visibility = VISIBLE
        } else {
            binding.viewPostImvPinned.visibility = GONE
            binding.viewPostImvPrivate.visibility = if (post.isPrivate) VISIBLE else GONE
        }
        binding.viewPostTvReq.visibility =
            if (post.isReview) VISIBLE else GONE
        binding.viewPostImvAnnouncer.visibility =
            if (post.isAnnouncement) VISIBLE else GONE
        // With a null prefs the default "-" is used, so featureLogo is non-empty. Posts with no
        // userId, or posted as the centre, then show the configured logo instead of a user avatar.
        val featureLogo = ViewUtils.prefs?.getString(
            "PREF_CONFIG_FEATURE_LOGO", "-"
        ) ?: "-"
        if (featureLogo.isNotEmpty() &&
            (post.userId.isEmpty() ||
                post.userId == UserSession.getCentreId())
        ) {
            val config =
                ViewUtils.prefs?.getString(
                    "PREF_CONFIG_FEATURE_LOGO", "-"
                ) ?: "-"
            ViewUtils.loadGlideImage(
                context, binding.viewPostImvAvatar, ViewUtils.buildImageUrl(0, config), null, null
            )
        } else {
            ViewUtils.loadImage(
                context,
                binding.viewPostImvAvatar,
                post.userId,
                userType,
                false
            )
        }
        // In the list form (itemView false), the text is passed through truncateText and cut to 35
        // words.
        var postContent =
            if (post.post.isEmpty()) {
                ""
            } else {
                if (!itemView &&
                    (post.mediaType.isNotEmpty() || post.mediaType != "menu")
                ) {
                    truncateText(post.post)
                } else {
                    post.post
                }
            }
        // Old text blocks and marker lines from an earlier bind are removed before new ones are
        // added.
        binding.viewPostLlPost.removeAllViews()

        // Matches "achievement" followed by a digit 0–4, any one character and 5, or else a single
        // digit 0–5. The first alternative is tried first, so "achievement1.5" matches as a whole
        // rather than as "achievement1".
        val pattern =
            Pattern.compile("achievement[01234].5|achievement[012345]")
        val matcher = pattern.matcher(postContent)
        // The matcher scans the original string while postContent shrinks, and addTextSection
        // finds each tag by its first occurrence in the remainder. For example, "Great
        // achievement3 and achievement1.5 done" gives the block "Great " with the achievement3
        // marker, then " and " with the achievement1.5 marker, then " done".
        while (matcher.find()) {
            postContent = addTextSection(
                postContent, binding.viewPostLlPost, matcher.group()
            )
        }
        if (postContent.isNotEmpty()) {
            addTextBlock(
                postContent, binding.viewPostLlPost, ""
            )
        }
        // bind poll
        pollOptions.clear()
        // A post without a poll hides the whole poll area.
        when (post.poll) {
            null -> {
                binding.viewPostLlPoll.visibility = GONE
            }
            else -> {
                val poll = post.poll!!
                // The user's answer is the last entry in pollResults with their id, because the
                // list is reversed before the search. Finding one reveals the link that opens the
                // result chart.
                val pollResult = when {
                    post.pollResults.isNotEmpty() -> {
                        val userId = UserSession.getUserId()
                        post.pollResults.reversed().find {
                            userId == it.userId
                        }?.also {
                            binding
                                .viewPostPollTvResult
                                .visibility = VISIBLE
                        }
                    }
                    else -> {
                        null
                    }
                }
                binding.viewPostLlPoll.visibility = VISIBLE

                // The listener is detached before the buttons are rebuilt, so checking the button
                // for a previous vote in addPollOption does not report a new answer. It is
                // attached again once all options exist.
                binding.viewPostRgPoll.setOnCheckedChangeListener(null)
                binding.viewPostRgPoll.removeAllViews()
                // The ten fixed slots are keyed "a1" to "a10". addPollOption skips empty titles,
                // so only filled options get a button and a bar, and each key is compared with the
                // stored vote.
                addPollOption(
                    this, poll.option1, "a1", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option2, "a2", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option3, "a3", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option4, "a4", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option5, "a5", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option6, "a6", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option7, "a7", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option8, "a8", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option9, "a9", pollResult = pollResult
                )
                addPollOption(
                    this, poll.option10, "a10", pollResult = pollResult
                )
                when {
                    // When the poll allows a free answer, the Other row is shown and an Other bar
                    // is appended last.
                    poll.isOther -> {
                        binding.viewPostLlPollOther.visibility = VISIBLE
                        addPollOption(
                            this, "", isOther = true, pollResult = pollResult
                        )
                    }
                    else -> {
                        binding.viewPostLlPollOther.visibility = GONE
                    }
                }
                binding.viewPostRgPoll.setOnCheckedChangeListener(pollCheckListener)
            }
        }
        // Listeners are set again on every bind, and all of them lead to onClick, which tells the
        // views apart by id.
        binding.viewPostPollTvResult.setOnClickListener(this)
        binding.viewPostImvOptions.setOnClickListener(this)
        binding.viewPostImvCustomProgram.setOnClickListener(this)
        binding.viewPostTvLikes.setOnClickListener(this)
        binding.viewPostTvComment.setOnClickListener(this)
        binding.viewPostBtnInfo.setOnClickListener(this)
        binding.viewPostTvTag.setOnClickListener(this)
        binding.viewPostTxtUsername.setOnClickListener(this)
        binding.viewPostImvAvatar.setOnClickListener(this)
        binding.viewPostLlPost.setOnClickListener(this)
        binding.viewPostTxtTime.setOnClickListener(this)
        binding.viewPostLbTitle.setOnClickListener(this)
        binding.viewPostImvPortfolio.setOnClickListener(this)
    }

    /**
     * Every click first reports track_post_event for this post and then acts on the view id. A
     * null view falls through to the final branch with id 0.
     */
    override fun onClick(v: View?) {
        listener.onPostClick(
            R.id.track_post_event,
            post,
            postIndex
        )
        when (v?.id) {
            // The popup is anchored to the options icon, and item selections go to
            // OptionMenuClickListener with this view.
            R.id.view_post_imv_options -> {
                val popupMenu = PopupMenu(
                    context, v, Gravity.BOTTOM
                )
                popupMenu.setOnMenuItemClickListener(
                    OptionMenuClickListener(
                        7, this
                    )
                )
                popupMenu.inflate(
                    R.menu.timeline_options
                )
                val menu = popupMenu.menu
                val staffType = ViewUtils.prefs?.getString(
                    "pref_staff_type", ""
                ) ?: ""
                var pinLabel = context.getString(
                    R.string.pin
                )
                val userType = ViewUtils.prefs?.getString(
                    "pref_user_type", ""
                ) ?: ""

                // Pin and extend handling applies only when a user type is stored and it is not
                // "parent", compared ignoring case.
                if (userType.isNotEmpty() &&
                    !userType.equals(
                        "parent", true
                    )
                ) {
                    if (post.isPinned) {
                        pinLabel = context.getString(
                            R.string.unpin
                        )
                    }
                    menu.findItem(
                        R.id.home_timeline_option_pin
                    ).title = pinLabel
                    // Admins always get Edit. Pin is offered on every post except private or draft
                    // posts that are not already pinned, so such a post can still be unpinned but
                    // not newly pinned.
                    if (staffType == "admin") {
                        menu
                            .findItem(R.id.home_timeline_option_edit)
                            .isVisible = true
                        menu
                            .findItem(R.id.home_timeline_option_pin)
                            .isVisible =
                            when {
                                post.isPrivate ||
                                    post.isDraft -> {
                                    when (post.isPinned) {
                                        true -> {
                                            true
                                        }
                                        else ->
                                            false
                                    }
                                }
                                else -> {
                                    true
                                }
                            }
                        when (post.isPrivate) {
                            true -> {
                            }
                            else -> {
                                when (post.isDraft) {
                                    true -> {
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-admin staff never see Pin.
                        menu
                            .findItem(R.id.home_timeline_option_pin)
                            .isVisible = false
                    }
                    // Extend is hidden for drafts.
                    menu
                        .findItem(R.id.home_timeline_option_extend)
                        .isVisible =
                        !post.isDraft
                }
                // This check runs for every user type. Admins may edit and delete any post, while
                // everyone else may only do so on their own post, judged by currentUserId.
                when (staffType == "admin") {
                    false -> {
                        if (post.userId == currentUserId) {
                            menu
                                .findItem(R.id.home_timeline_option_edit)
                                .isVisible = true
                            menu
                                .findItem(R.id.home_timeline_option_delete)
                                .isVisible = true
                        }
                    }
                    else -> {
                        menu
                            .findItem(R.id.home_timeline_option_edit)
                            .isVisible = true
                        menu
                            .findItem(R.id.home_timeline_option_delete)
                            .isVisible = true
                    }
                }
                // admins and "EL" staff may give feedback on staff posts, others only on their own
                if ((staffType == "admin" ||
                        (ViewUtils.prefs?.getString(
                            "pref_registered_positions",
                            ""
                        ) ?: "")
                            .split(",")
                            .contains(
                                "EL"
                            )) &&
                    !post.isParent
                ) {
                    // The positions preference is a comma-separated list checked entry by entry.
                    // For example, "RP,EL" qualifies, while "ELC" or " EL" with a leading space
                    // does not.
                    menu
                        .findItem(
                            R.id.home_timeline_option_provide_feedback
                        ).isVisible = true
                } else if (!post.isParent &&
                    post.userId == UserSession.getUserId()
                ) {
                    menu
                        .findItem(
                            R.id.home_timeline_option_provide_feedback
                        ).isVisible = true
                }
                popupMenu.show()
            }
            // Staff (a non-empty, non-parent user type) only get a snackbar and stop here.
            // Parents, or users with no stored type, open the custom program by its programId.
            R.id.view_post_imv_custom_program -> {
                val userType = ViewUtils.prefs?.getString(
                    "pref_user_type", ""
                ) ?: ""
                if (userType.isNotEmpty() &&
                    !userType.equals("parent", true)
                ) {
                    Snackbar.make(
                        binding.viewPostImvCustomProgram,
                        R.string.curriculum_program,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return
                }
                NavigationHelper.openCustomProgram(
                    context,
                    post.programId,
                    false
                )
            }
            // Builds a list with a "tagged" header row followed by one row per name in
            // post.children, shown in a dialog.
            R.id.view_post_tv_tag -> {
                val collection = ArrayList<UserModel>()
                val userModel =
                    UserModel().copy(
                        modelName =
                        context.getString(
                            R.string.tagged
                        )
                    )
                userModel.apply {
                    isHeader = true
                }
                collection.add(0, userModel)
                val childNames = post
                    .children
                    .split(",")
                    .toTypedArray()
                childNames
                    .forEachIndexed { index: Int, s: String ->
                        var userName = s
                        // Unless PREF_CONFIG_SHOW_FULL_NAME_ON_TAG is true, each name is cut to
                        // its first word plus the first letter of its second word. For example,
                        // "Ann Marie Smith" becomes "Ann M". A double space in "Ann  Lee" makes
                        // the second part empty, so it becomes just "Ann".
                        if (ViewUtils.prefs
                                ?.getBoolean(
                                    "PREF_CONFIG_SHOW_FULL_NAME_ON_TAG",
                                    false
                                ) != true
                        ) {
                            val nameParts =
                                childNames[index]
                                    .trim { it <= ' ' }
                                    .split(" ")
                                    .toTypedArray()
                            userName = nameParts[0]
                            if (nameParts.size > 1 && nameParts[1].isNotEmpty()) {
                                userName = userName + " " + nameParts[1][0]
                            }
                        }
                        // The uid comes from childrenIds at the same index. If that list is
                        // shorter, or the entry is null, an empty string is used.
                        collection.add(
                            UserModel().copy(
                                userName = userName,
                                userUid =
                                when (index < post.childrenIds.size) {
                                    true -> {
                                        post
                                            .childrenIds[index] ?: ""
                                    }
                                    else ->
                                        ""
                                }
                            )
                        )
                    }
                val builder = AlertDialog.Builder(context)
                val dialogBinding =
                    LikesDialogBinding.inflate(LayoutInflater.from(context))
                val dividerColor = R.color.screen_bg
                val manager = LinearLayoutManagerWrapper(1, false)
                val recyclerView = dialogBinding.recyclerView
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = manager
                // A color resource id is a positive value, so the divider is added, and it is
                // skipped after the last row.
                if (dividerColor > 0) {
                    val decoration = MaterialDividerItemDecoration(
                        context, null, manager.orientation
                    )
                    decoration.dividerColor = ContextCompat.getColor(context, dividerColor)
                    decoration.isLastItemDecorated = false
                    recyclerView.addItemDecoration(decoration)
                }
                recyclerView.adapter = MultiTypeAdapter(6, context, collection)
                builder.setCancelable(true)
                builder.setView(dialogBinding.view)
                val dialog = builder.create()
                // The OK button dismisses this dialog through DialogDismissListener.
                dialogBinding.okButton.setOnClickListener(
                    DialogDismissListener(dialog, 3)
                )
                dialog.show()
            }

            // Tapping the like count forwards the post to onLikeClick, so the listener decides
            // what to do with the like.
            R.id.view_post_tv_likes -> {
                listener
                    .onLikeClick(
                        post
                    )
            }

            // The text blocks from addTextBlock also use this view as their click listener. A
            // smart link with a known screen opens that screen and returns. With no smart link, or
            // an unknown screen, the click is reported to onPostClick with the real view id, which
            // is a second call after the tracking call.
            R.id.view_post_lb_title,
            R.id.item_home_tv_post,
            R.id.view_post_ll_post -> {
                when (post.smartLink) {
                    null -> {
                    }
                    else ->
                        when (post.smartLink?.screen) {
                            "events" -> {
                                NavigationHelper.openEventDetail(
                                    context,
                                    post.smartLink?.id
                                )
                                return
                            }
                            "newsletters" -> {
                                val id =
                                    post.smartLink?.id
                                        ?: ""
                                listener.openNewsletter(
                                    id,
                                    post.title
                                )
                                return
                            }
                            "documents" -> {
                                // Opens the document detail screen with the smart link id and a
                                // staff flag of 1.
                                val intent = Intent(
                                    context,
                                    DocumentDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "intent_curriculum_program_id",
                                    post.smartLink?.id
                                )
                                intent.putExtra(
                                    "intent_document_staff",
                                    1
                                )
                                context.startActivity(intent)
                                return
                            }
                            "programming" -> {
                                NavigationHelper.openProgramDetail(
                                    context,
                                    post.smartLink?.id,
                                    false,
                                    false
                                )
                                return
                            }
                            "excursion" -> {
                                NavigationHelper.openExcursion(
                                    context,
                                    post.smartLink?.id
                                )
                                return
                            }
                        }
                }
                listener
                    .onPostClick(
                        v!!.id,
                        post,
                        postIndex
                    )
            }

            // The chart and title are looked up one after the other. requiredId remembers the last
            // id tried, so the exception names whichever view was missing.
            R.id.view_post_poll_tv_result -> {
                val builder = AlertDialog.Builder(context)
                val dialogView =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.dialog_poll_result,
                            null,
                            false
                        )
                var requiredId = R.id.bar_chart
                val barChart =
                    ViewFinder.findChildViewById(requiredId, dialogView) as BarChart?
                if (barChart != null) {
                    requiredId = R.id.dialog_likes_lb_title
                    val lbTitle =
                        ViewFinder.findChildViewById(requiredId, dialogView) as CustomTextView?
                    if (lbTitle != null) {
                        lbTitle.setText(
                            R.string.poll_result
                        )

                        builder.setCancelable(true)
                        builder.setView(
                            dialogView as LinearLayout
                        )

                        val options = pollOptions
                        // Each bar is reset to 0 first, so opening the dialog again does not add
                        // to the old counts. The condition reads as (Other bar and empty vote) or
                        // (vote equals the bar key).
                        options.forEach {
                            val option =
                                it.apply {
                                    this.value =
                                        DEFAULT_INDEX
                                }
                            val resultList =
                                post.pollResults
                            resultList.forEach {
                                if (option.key ==
                                        context.getString(
                                            R.string.other
                                        ) && it.vote.isEmpty() ||
                                    it.vote == option.key
                                ) {
                                    option.value++
                                }
                            }
                        }
                        // Counts become whole percentages of all results, rounded by Math.rint,
                        // which rounds halves to even. For example, 1 of 3 gives 33 and 2 of 3
                        // gives 67, but 1 of 8 (12.5) gives 12. With no results, 0/0 is NaN, which
                        // converts to 0.
                        options
                            .forEach {
                                val percentage =
                                    it.value.toDouble() * 100
                                it.value =
                                    Math.rint(
                                        percentage / post.pollResults.size
                                    ).toInt()
                                it.text = "${it.value}%"
                            }
                        options
                            .forEach {
                                barChart.addBar(it)
                            }
                        builder.create()
                            .show()
                        return
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " +
                        dialogView.resources.getResourceName(requiredId)
                )
            }

            // Opens a user list titled "viewed by" that is filled from the post's tracks.
            R.id.view_post_btn_views -> {
                NavigationHelper.showUserList(
                    context,
                    context.getString(R.string.viewed_by),
                    null,
                    post.tracks.toMutableList(),
                    null
                )
            }

            // Shows the portfolio value in a small popup under the badge. The popup is focusable
            // and dismissable by an outside touch, and its window background is transparent so
            // only the inflated layout is visible.
            R.id.view_post_imv_portfolio -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_popup_post_portfolio,
                            null,
                            false
                        )
                val lbTitle =
                    ViewFinder.findChildViewById(
                        R.id.popup_post_portfolio_tv_title,
                        view
                    ) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(
                                    R.id.popup_post_portfolio_tv_title
                                )
                        )
                lbTitle.text =
                    post.portfolio
                val popupWindow =
                    PopupWindow(
                        context
                    )
                popupWindow.contentView = view as FrameLayout
                popupWindow.elevation =
                    10f
                popupWindow.isFocusable =
                    true
                popupWindow.isOutsideTouchable =
                    true
                popupWindow.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                popupWindow.showAsDropDown(
                    v
                )
            }

            else ->
                listener.onPostClick(
                    v?.id
                        ?: DEFAULT_INDEX,
                    post,
                    postIndex
                )
        }
    }

    /**
     * Positions past the number of comma-separated entries are ignored. For example, with "a,b",
     * position 2 opens nothing. Otherwise the preview gets the whole list and starts at the tapped
     * entry.
     */
    override fun onMediaClick(position: Int, view: View, item: Any?) {
        listener.onPostClick(
            R.id.track_post_event,
            post,
            postIndex
        )
        if (position >= mediaUrl.split(",").size) {
            return
        }
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", mediaUrl)
        intent.putExtra("intent_preview_is_local", false)
        intent.putExtra("intent_preview_media_post", position)
        context.startActivity(intent)
    }

    /**
     * Reports the tracking event and then treats the tap as a like action.
     */
    override fun onItemClick(v: View) {
        listener.onPostClick(
            R.id.track_post_event,
            post,
            postIndex
        )
        listener.onLikeClick(
            post
        )
    }

    /**
     * Turns the text before the first occurrence of the tag into a block followed by that tag's
     * marker, and returns only the text after the tag. The tag must be present, because indexOf
     * returning -1 would make substring throw.
     */
    fun addTextSection(
        text: String,
        container: LinearLayout,
        sectionTag: String
    ): String {
        val index = text.indexOf(sectionTag)
        addTextBlock(
            text.substring(
                0,
                index
            ),
            container,
            sectionTag
        )
        return text.substring(
            index + sectionTag.length
        )
    }

    /**
     * Inflates one CustomTextView per block and links emails, phone numbers and web URLs inside
     * it. LinkMovementMethod is what lets taps reach those clickable spans.
     */
    fun addTextBlock(
        text: String,
        container: LinearLayout,
        sectionTag: String
    ) {
        val rootView =
            LayoutInflater.from(
                this.context
            ).inflate(
                R.layout.layout_item_home_post,
                null,
                false
            ) ?: throw NullPointerException("rootView")
        val textBlock = rootView as CustomTextView
        val postMediaUrl = mediaUrl

        textBlock.movementMethod =
            LinkMovementMethod.getInstance()

        val spannableBuilder =
            SpannableStringBuilder(
                text
            )
        var regexMatcher =
            Pattern.compile(
                ""
            ).matcher(
                text
            )
        val contactMatcher =
            Patterns.EMAIL_ADDRESS.matcher(
                text
            )

        // Email matches get a ContactSpan with type 0, and empty matches are skipped.
        while (contactMatcher.find()) {
            val contact =
                contactMatcher.group(0)
            if (contact == null || contact.isEmpty()) {
                continue
            }
            val userContact =
                ContactSpan(
                    this,
                    contact,
                    0
                )
            spannableBuilder
                .setSpan(
                    userContact,
                    contactMatcher.start(),
                    contactMatcher.end(),
                    33
                )
        }
        regexMatcher =
            Pattern.compile(
                ""
            )
                .matcher(
                    text
                )
        val phoneMatches =
            Patterns.PHONE.matcher(
                text
            )
        // Phone matches get a ContactSpan with type 1. A span already set over an overlapping
        // email range is kept as well.
        while (phoneMatches.find()) {
            val phoneContact =
                phoneMatches.group(0)
            if (phoneContact == null || phoneContact.isEmpty()) {
                continue
            }
            val contact =
                ContactSpan(
                    this,
                    phoneContact,
                    1
                )
            spannableBuilder
                .setSpan(
                    contact,
                    phoneMatches.start(),
                    phoneMatches.end(),
                    33
                )
        }
        val urlMatcher =
            Patterns.WEB_URL.matcher(
                text
            )
        // Each web URL span receives the post's media list split on commas, together with this
        // view.
        while (urlMatcher.find()) {
            val url =
                urlMatcher.group(0)
            if (url == null || url.isEmpty()) {
                continue
            }
            spannableBuilder
                .setSpan(
                    WebLinkSpan(
                        url,
                        postMediaUrl.split(","),
                        this
                    ),
                    urlMatcher.start(),
                    urlMatcher.end(),
                    33
                )
        }

        // The three applyTextStyle passes add style spans to the builder and collect each of them
        // in spanStyles for the marker removal below.
        val spanStyles =
            mutableListOf<CharacterStyle>()
        ActivityUtils.applyTextStyle(
            this.context,
            1,
            spannableBuilder,
            spanStyles
        )
        ActivityUtils.applyTextStyle(
            this.context,
            2,
            spannableBuilder,
            spanStyles
        )
        ActivityUtils.applyTextStyle(
            this.context,
            3,
            spannableBuilder,
            spanStyles
        )
        // strip the markers around each styled span
        spanStyles.forEach { characterStyle ->
            spannableBuilder.replace(
                spannableBuilder.getSpanStart(
                    characterStyle
                ),
                spannableBuilder
                    .getSpanStart(
                        characterStyle
                    ) + 1,
                ""
            )
            // Deleting the opening character shifts the span left, so the end is read again, and
            // end-1 still points at the closing character. A six-character styled run therefore
            // ends up as four characters, and the spans set earlier move along with the edits.
            spannableBuilder.replace(
                spannableBuilder.getSpanEnd(
                    characterStyle
                ) - 1,
                spannableBuilder.getSpanEnd(
                    characterStyle
                ),
                ""
            )
        }
        textBlock.setText(
            spannableBuilder,
            TextView.BufferType.SPANNABLE
        )
        container.addView(
            textBlock
        )
        // Plain text inside a block is still clickable and goes to onClick, where it can open the
        // smart link or report a post click.
        textBlock.setOnClickListener(
            this
        )

        // Only blocks produced by addTextSection carry a tag and get a marker line under them.
        if (sectionTag.isEmpty()) {
            return
        }
        // The marker is a HomeColorView built from the tag, one pixel tall and full width, with
        // 2-pixel margins given in raw pixels rather than dp.
        val stampIndicator =
            HomeColorView(
                this.context,
                sectionTag
            )
        stampIndicator.setViewSet(
            ViewPair(
                stampIndicator,
                1
            )
        )
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
            )
        layoutParams.setMargins(
            2,
            2,
            2,
            2
        )
        stampIndicator.layoutParams =
            layoutParams
        container.addView(
            stampIndicator
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Counts word ends, which are zero-width positions just after a word character, and stops
         * at 35. If the matcher did not reach the end of the input, the text is cut after the 35th
         * word and "..." is added. Otherwise it is returned whole. A word here is a run of \w
         * characters, so "don't" counts as two.
         */
        fun truncateText(
            textContent: String
        ): String {
            val maxDisplayedWords = 35
            val wordBoundaryPattern =
                Pattern.compile(
                    "(?<=\\w)\\b"
                )
            val regexMatcher =
                wordBoundaryPattern.matcher(
                    textContent
                )
            var wordCount = 0
            while (
                wordCount < maxDisplayedWords &&
                regexMatcher.find()
            ) {
                wordCount++
            }
            return when (
                !regexMatcher.hitEnd()
            ) {
                true -> {
                    val displayedText =
                        textContent
                            .substring(
                                0,
                                regexMatcher.end()
                            )
                    "$displayedText..."
                }
                else ->
                    textContent
            }
        }

        /**
         * Forwards the post and the two strings to onPollAnswer, and both strings default to
         * empty.
         */
        fun notifyPostAction(
            v: PostView,
            action: String = "",
            vote: String = ""
        ) {
            v.listener
                .onPollAnswer(
                    v.post,
                    action,
                    vote
                )
        }

        /**
         * The checked button's tag ("a1" to "a10") is passed as the action argument, while vote
         * keeps its empty default. The Other button is then cleared. If no button has that id,
         * nothing happens.
         */
        fun onPollOptionChecked(
            v: PostView,
            pollGroup: RadioGroup,
            selectedOptionId: Int
        ) {
            val radioButtonInView = pollGroup
                .findViewById<RadioButton>(selectedOptionId)
            if (radioButtonInView != null) {
                val voteOption = radioButtonInView.tag as String
                notifyPostAction(v, voteOption)
                v.binding.viewPostPollRbOther.setChecked(
                    false,
                    true
                )
            }
        }

        /**
         * Adds one poll choice both as a radio button or Other row and as a BarData in
         * pollOptions, keeping the two in the same order. Empty titles add nothing in the regular
         * path.
         */
        fun addPollOption(
            v: PostView,
            title: String,
            pollId: String = "",
            isOther: Boolean = false,
            pollResult: PollResultModel?
        ) {
            val option =
                v.pollOptions
            when (isOther) {
                true -> {
                    // The Other bar gets only a title from the string resources and no key of its
                    // own.
                    val otherOption = BarData()
                    otherOption.value = DEFAULT_INDEX
                    otherOption.title = v.context.getString(
                        R.string.other
                    )
                    otherOption.text = "${otherOption.value}%"
                    option.add(otherOption)

                    // A stored result with an empty vote means the user answered through Other. In
                    // that case the Other button is checked, their text is restored and the field
                    // gets focus. Otherwise focus is cleared.
                    when (pollResult != null && pollResult.vote.isEmpty()) {
                        true -> {
                            v.binding.viewPostPollRbOther.setChecked(true, false)
                            v.binding.viewPostPollEdtOther.setText(pollResult!!.other)
                            v.binding.viewPostPollEdtOther.requestFocus()
                        }
                        else -> {
                            v.binding.viewPostPollEdtOther.clearFocus()
                        }
                    }

                    // The Other row's check, focus and editor-action listeners are set again on
                    // every bind, each given this view.
                    v.binding
                        .viewPostPollRbOther
                        .setOnCheckedChangeListener(
                            CheckedChangeListener(
                                5,
                                v
                            )
                        )
                    v.binding
                        .viewPostPollEdtOther
                        .onFocusChangeListener =
                            PollFocusChangeListener(
                                0,
                                v
                            )
                    v.binding
                        .viewPostPollEdtOther
                        .setOnEditorActionListener(
                            EditorActionHandler(
                                6,
                                v
                            )
                        )
                }
                else -> {
                    when (title.isNotEmpty()) {
                        true -> {
                            val pollButton =
                                CustomRadioButton(
                                    v.context
                                )
                            // The tag holds the option key that onPollOptionChecked reads back. A
                            // generated id lets the RadioGroup track which button is checked.
                            pollButton.tag = pollId
                            pollButton.id = View.generateViewId()
                            pollButton.layoutParams =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            pollButton.text = title
                            pollButton.setTextColor(
                                ContextCompat.getColor(
                                    v.context, R.color.item_list_content
                                )
                            )
                            pollButton.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                v.resources.getDimension(
                                    R.dimen.item_list_content
                                )
                            )
                            // Three dp of top and bottom padding, converted to pixels for the
                            // current screen density.
                            val px = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                3f,
                                v.context.resources.displayMetrics
                            ).toInt()
                            pollButton.setPadding(
                                0,
                                px,
                                0,
                                px
                            )

                            // The button for the user's stored vote is checked here, while the
                            // group listener is still detached.
                            when (pollResult) {
                                null -> {
                                }
                                else -> {
                                    when (pollResult.vote == pollId) {
                                        true -> {
                                            pollButton.isChecked = true
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                            v.binding.viewPostRgPoll.addView(pollButton)
                            // The matching bar starts at 0% and carries the same key as the
                            // button, so the result dialog can count votes into it.
                            val pollOption = BarData()
                            pollOption.value = DEFAULT_INDEX
                            pollOption.title = title
                            pollOption.key = pollId
                            pollOption.text = "${pollOption.value}%"
                            option.add(pollOption)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
