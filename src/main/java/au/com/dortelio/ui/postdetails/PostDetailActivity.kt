/*
 * Shows a single post with its comment thread and handles every user action on that screen.
 * `setupObservers` reads the post id from the launching intent, wires the input, refresh and click
 * listeners, and starts the first load through `loadPostDetails`. Results come back from
 * `PostDetailViewModel` and `PostViewModel` to the observers registered in `onInitViews`.
 * Post-level actions from `PostActionListener` are forwarded to `PostViewModel`, while
 * comment-level clicks go to `PostDetailViewModel`. `postId`, `attachments`, `needsReload` and
 * `postPosition` are shared state, and `postId` must be set before any load or send.
 */
package au.com.dortelio.ui.postdetails

import app.adapter.BoardAdapter
import app.adapter.SwipeItemLongClick
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentContainerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.postview.PostView
import au.com.dortelio.ui.view.postview.PostViewModel
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import app.lanreza.ConfirmDialogListener
import app.library.listing.NappyDetailObserver
import com.google.android.material.divider.MaterialDividerItemDecoration
import postview.tasks.PostActionListener
import contracts.StartForResultContract
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import listeners.ItemClickListener
import app.ui.forgotpassword.EditorActionHandler
import app.ui.util.showDialog
import app.ui.util.userSession
import compat.ColorResolver
import app.ui.binding.PostDetailBinding
import app.ui.binding.ToolbarBinding
import app.ui.ViewProvider
import views.ViewFinder
import app.postdetail.PostDetailClickListener
import app.postdetail.PostDetailObserver
import app.roster.NavigationHelper.Companion.openMain
import app.roster.NavigationHelper.Companion.openPdfOrCustomTab
import app.roster.NavigationHelper.Companion.openUrlInBrowser
import app.roster.NavigationHelper.Companion.showTagsDialog

/**
 * Activity that acts both as the comment list's `ItemClickListener` and as the
 * `PostActionListener` for the post shown at the top.
 */
class PostDetailActivity : Hilt_PostDetailActivity<PostDetailBinding>(), ItemClickListener,
    PostActionListener {

    /**
     * Position reported back to the caller by `returnResult`; it stays 0 unless `blockPost` sets
     * it to -1.
     */
    @JvmField
    var postPosition: Int = 0
    /**
     * Set from the intent in `setupObservers`; when true, back navigation opens the main screen
     * instead of the default behaviour.
     */
    var openFromPush: Boolean = false
    /**
     * Stays uninitialized when the intent has no post id extra, which is why `sendComment` checks
     * `isInitialized` before using it.
     */
    lateinit var postId: String
    @JvmField
    var post: PostModel? = null
    @JvmField
    var adapter: BoardAdapter? = null
    /**
     * Sent along with the typed text by `sendComment`; a comment may consist of attachments alone.
     */
    @JvmField
    var attachments: ArrayList<Any> = arrayListOf()
    /**
     * Set by `openUrl` so that returning from the browser triggers one reload in `onResume`.
     */
    var needsReload: Boolean = false

    val postDetailViewModel : PostDetailViewModel by viewModels()
    private val trackViewModel: TrackViewModel by viewModels()
    val postViewModel : PostViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the started state.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        StartForResultContract(),
        SwipeItemLongClick(23, this)
    )

    /**
     * Pairs each view-model output with an observer bound to this activity. `PostDetailObserver`
     * is told apart by an index from 0 to 9, and the status output uses `NappyDetailObserver`
     * instead. The create, vote, delete, edit, report and hide results answer the calls made by
     * the `PostActionListener` overrides below.
     */
    override fun onInitViews() {
        com.bumptech.glide.d_2.d(postDetailViewModel.post).e(this, PostDetailObserver(this, 2))
        com.bumptech.glide.d_2.d(postDetailViewModel.comments).e(this, PostDetailObserver(this, 3))
        com.bumptech.glide.d_2.d(postDetailViewModel.likes).e(this, PostDetailObserver(this, 4))
        com.bumptech.glide.d_2.d(postDetailViewModel.reports).e(this, PostDetailObserver(this, 5))
        com.bumptech.glide.d_2.d(postDetailViewModel.status).e(this, NappyDetailObserver(this))
        com.bumptech.glide.d_2.d(postViewModel.createResult).e(this, PostDetailObserver(this, 6))
        com.bumptech.glide.d_2.d(postViewModel.voteResult).e(this, PostDetailObserver(this, 7))
        com.bumptech.glide.d_2.d(postViewModel.deleteResult).e(this, PostDetailObserver(this, 8))
        com.bumptech.glide.d_2.d(postViewModel.editResult).e(this, PostDetailObserver(this, 9))
        com.bumptech.glide.d_2.d(postViewModel.reportResult).e(this, PostDetailObserver(this, 0))
        com.bumptech.glide.d_2.d(postViewModel.hideResult).e(this, PostDetailObserver(this, 1))
    }

    /**
     * Hides the right toolbar button but keeps its space, since `INVISIBLE` is used rather than
     * `GONE`, and turns the left button into a back arrow.
     */
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.INVISIBLE
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        // The list only holds comments, so the item is cast without a check; a null or non-comment
        // item throws here.
        val comment = item as CommentModel
        when (view.id) {
            ViewIds.item_home_btn_delete -> {
                // Only asks for confirmation. The comment is handed to the dialog listener, and no
                // deletion happens in this method.
                showDialog(
                    this,
                    getString(StringResources.delete),
                    getString(StringResources.msg_are_you_sure_want_to_delete),
                    getString(StringResources.ok),
                    getString(StringResources.cancel),
                    ConfirmDialogListener(
                        6,
                        this,
                        comment
                    ),
                    null, false
                )
            }
            ViewIds.post_cmt_imv_like -> {
                val session = userSession
                // Sends the current session's centre, user, token and name together with this
                // post's id and the clicked comment's id.
                postDetailViewModel.likePost(
                    session.getCentreId(),
                    session.getUserId(),
                    session.getToken(),
                    session.getUsername(),
                    postId,
                    comment.commentId
                )
            }
            ViewIds.post_cmt_tv_like -> {
                val users = comment.likedBy
                // A comment with no likers opens no dialog.
                if (users.isEmpty()) return
                // Only the names are kept for the list of users who liked the comment
                val items = ArrayList<UserModel>()
                // Each liker becomes a fresh `UserModel` carrying only a first and last name, with
                // role "-"; for example, two likers yield a two-entry list.
                for (user in users as List<UserModel>) {
                    items.add(
                        UserModel().copy(
                            firstName = user.firstName,
                            lastName = user.lastName,
                            roleName = "-"
                        )
                    )
                }
                showTagsDialog(this, null, null, items, null)
            }
        }
    }

    override fun setupObservers() {
        // Without the post id extra the method returns before any listener is wired or any load
        // starts.
        postId = intent.getStringExtra("intent_post_media") ?: return
        openFromPush = intent.getBooleanExtra("intent_open_from_push", false)

        binding.detailsRecyclerView.setSwipeMode(1)

        with(binding) {
            detailsEdtMessage.setOnEditorActionListener(EditorActionHandler(3, this@PostDetailActivity))
        }

        with(binding) {
            postDetailRefresh.setOnRefreshListener(SwipeItemLongClick(13, this@PostDetailActivity))
        }

        val screenBg = ColorIds.screen_bg
        val manager = LinearLayoutManagerWrapper(1, false)
        val recyclerView = binding.detailsRecyclerView
        // Configures the list and adds a divider in the screen background colour only when that
        // colour resource id is positive. The last row gets no divider.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = manager
            if (screenBg > 0) {
                val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
                decoration.setDividerColor(ColorResolver.getColor(this, screenBg))
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }

        // All four views share one listener class, told apart by the index passed with it.
        with(binding) {
            detailsBtnSend.setOnClickListener(PostDetailClickListener(this@PostDetailActivity, 0))
            postDetailImvRight.setOnClickListener(PostDetailClickListener(this@PostDetailActivity, 1))
            postDetailImvLeft.setOnClickListener(PostDetailClickListener(this@PostDetailActivity, 2))
            detailsLlMedia.setOnClickListener(PostDetailClickListener(this@PostDetailActivity, 3))
        }

        // First load happens only after the listeners above are in place.
        loadPostDetails()
    }

    /**
     * Hides both header images before each load, so they stay hidden until later code shows them
     * again. The id is passed to `submitPost` first, and only then is the full load requested with
     * the session credentials.
     */
    fun loadPostDetails() {
        binding.postDetailImvRight.visibility = View.GONE
        binding.postDetailImvLeft.visibility = View.GONE
        postDetailViewModel.submitPost(postId, false)
        val session = userSession
        postDetailViewModel.loadPost(
            session.getCentreId(),
            session.getUserId(),
            session.getToken(),
            postId
        )
    }

    /**
     * Returns the launching intent itself with the position written under the same key the post id
     * was read from. It runs on every pause, so the last value set before finishing is what the
     * caller receives.
     */
    fun returnResult() {
        intent.putExtra("intent_post_media", postPosition)
        setResult(RESULT_OK, intent)
    }

    override fun pinPost(model: PostModel) {
        postViewModel.editPost(model)
    }

    fun sendComment() {
        // Trimming with `it <= ' '` strips spaces and control characters from both ends, so "  hi
        // \n" becomes "hi".
        val content = binding.detailsEdtMessage.text.toString().trim { it <= ' ' }
        // Nothing is sent when there is neither text nor an attachment, or when no post id was
        // ever read.
        if ((content.isEmpty() && attachments.isEmpty())
            || !::postId.isInitialized
        ) return

        val session = userSession
        postDetailViewModel.commentPost(
            attachments,
            session.getCentreId(),
            session.getUserId(),
            session.getToken(),
            session.getUserType(),
            session.getUsername(),
            session.getUserRole(),
            session.getCentreAlias(),
            postId,
            content
        )
    }

    override fun deletePost(model: PostModel) {
        postViewModel.deletePost(model)
    }

    /**
     * Reports -1 as the position, then finishes the screen; the `onPause` that follows writes the
     * same value again.
     */
    override fun blockPost(position: Int) {
        showErrorCode(StringResources.msg_post_deleted)
        this@PostDetailActivity.postPosition = -1
        returnResult()
        finish()
    }

    /**
     * A like on the post goes through `createPost`, and its outcome arrives on `createResult`.
     */
    override fun onLikeClick(model: PostModel) {
        postViewModel.createPost(model)
    }

    override fun onPollAnswer(
        post: PostModel,
        vote: String,
        other: String
    ) {
        postViewModel.votePost(post, vote, other)
    }

    /**
     * Flags a reload first so the post is refreshed when the user comes back from the browser.
     */
    override fun openUrl(content: String) {
        needsReload = true
        openUrlInBrowser(this@PostDetailActivity, content)
    }

    /**
     * Routes tracking events through `onPostClick`, so both kinds of event share one dispatch by
     * view id.
     */
    override fun trackEvent(itemId: Int, item: PostModel, position: Int) = onPostClick(itemId, item, position)

    override fun onPostClick(
        itemId: Int,
        item: PostModel,
        position: Int
    ) {
        when (itemId) {
            // Records the post's tracks against its id.
            ViewIds.track_post_event -> trackViewModel.addPostTracks(
                item.id,
                item.tracks
            )
            ViewIds.view_post_btn_info -> {
                // The dialog opens whether or not the post has likes or child goals.
                if (item.likes == 0 && item.childrenGoals.isEmpty()) {
                    showTagsDialog(this, null, item, null, null)
                } else {
                    showTagsDialog(this, null, item, null, null)
                }
            }
        }
    }

    override fun hideKeyboardAndFinish() {
        super.hideKeyboardAndFinish()
    }

    override fun mutePost(model: PostModel) {
        postViewModel.reportPost(model)
    }

    /**
     * Inflates the layout and builds the binding only when every required child view exists.
     */
    override fun createBinding(): PostDetailBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_post_details, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = ViewIds.details_btn_send
        val sendButton = ViewFinder.findViewById(missingId, view) as ImageButton?
        if (sendButton != null) {
            missingId = ViewIds.details_edt_message
            val messageText = ViewFinder.findViewById(missingId, view) as CustomEditText?
            if (messageText != null) {
                missingId = ViewIds.details_imv_picture
                // The picture image and the banner fragment container are checked for presence
                // only and are not stored in the binding.
                if (ViewFinder.findViewById(missingId, view) as ImageView? != null) {
                    missingId = ViewIds.details_ll_input
                    val inputLayout = ViewFinder.findViewById(missingId, view) as LinearLayout?
                    if (inputLayout != null) {
                        missingId = ViewIds.details_ll_media
                        val mediaLayout = ViewFinder.findViewById(missingId, view) as LinearLayout?
                        if (mediaLayout != null) {
                            missingId = ViewIds.details_post_view
                            val postView = ViewFinder.findViewById(missingId, view) as PostView?
                            if (postView != null) {
                                missingId = ViewIds.details_recycler_view
                                val recyclerView = ViewFinder.findViewById(missingId, view) as SwipeListView?
                                if (recyclerView != null) {
                                    missingId = ViewIds.details_tv_pic
                                    val pictureText = ViewFinder.findViewById(missingId, view) as CustomClickTextView?
                                    if (pictureText != null) {
                                        missingId = ViewIds.fragment_banner_ads
                                        if (ViewFinder.findViewById(missingId, view) as FragmentContainerView? != null) {
                                            missingId = ViewIds.layout_toolbar
                                            val toolbarView = ViewFinder.findViewById(missingId, view)
                                            if (toolbarView != null) {
                                                // The toolbar binding is created from the included
                                                // layout, and its result is not kept here.
                                                ToolbarBinding.bind(toolbarView)
                                                missingId = ViewIds.post_detail_imv_left
                                                val leftImage = ViewFinder.findViewById(missingId, view) as ImageView?
                                                if (leftImage != null) {
                                                    missingId = ViewIds.post_detail_imv_right
                                                    val rightImage = ViewFinder.findViewById(missingId, view) as ImageView?
                                                    if (rightImage != null) {
                                                        missingId = ViewIds.post_detail_refresh
                                                        val refreshLayout =
                                                            ViewFinder.findViewById(missingId, view) as SwipeRefreshLayout?
                                                        if (refreshLayout != null) {
                                                            // The layout root must be a `RelativeLayout`, since
                                                            // the cast fails otherwise.
                                                            return PostDetailBinding(
                                                                view as RelativeLayout, sendButton, messageText,
                                                                inputLayout, mediaLayout, postView, recyclerView,
                                                                pictureText, leftImage, rightImage, refreshLayout
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `missingId` still holds the id of the first lookup that returned null, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun openNewsletter(
        url: String,
        title: String?
    ) {
        openPdfOrCustomTab(this@PostDetailActivity, url, title)
    }

    /**
     * An activity opened from a push notification has no screen of this app behind it to return
     * to, so back opens the main screen and skips the default handling.
     */
    override fun handleBackPress(callback: androidx.activity.OnBackPressedCallback) {
        if (openFromPush) {
            openMain(this@PostDetailActivity)
        } else {
            super.handleBackPress(callback)
        }
    }

    /**
     * Writes the result on every pause, so the caller has a result even when the activity is left
     * without an explicit finish.
     */
    override fun onPause() {
        super.onPause()
        returnResult()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each `openUrl` causes exactly one reload.
        if (needsReload) {
            needsReload = false
            loadPostDetails()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
