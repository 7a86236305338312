/*
 * Shows the message board list and feeds results from two view models back into the screen.
 * setupObservers first checks the account and token state. It then either loads content for a
 * program detail passed in the intent, with refresh, search and the add button switched off, or
 * wires up refresh, search and mark-all-read and loads the first page with filter "-". Every list
 * load goes through loadMessages, which turns on the refresh spinner before asking the view model.
 * Results arrive through the observers registered in onInitViews, and any result from the add
 * screen reloads the list from offset zero.
 */
package au.com.dortelio.ui.messageboard.list

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.asLiveData
import app.R
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.ui.messageboard.add.AddMessageActivity
import au.com.dortelio.ui.view.messageview.MessageViewModel
import binding.MessageListBinding
import app.ui.messageview.MessageActionListener
import app.messageboard.MessageBoardAdapter as MessageAdapter
import app.messageboard.MessageBoardClickListener
import app.messageboard.MessageListCallback
import app.messageboard.getContentMessageStudents
import app.messageboard.loadMessages
import app.messageboard.markAllMessagesRead
import app.ui.base.IndexedTag
import documents.SearchCallback
import app.ui.util.ViewUtils
import utils.AppUtils
import utils.JwtUtils
import utils.Navigator

/**
 * show list messages
 * to go Messages Details screen
 */
class MessageListActivity : Hilt_MessageListActivity<MessageListBinding>(), MessageActionListener {

    @JvmField
    var isDataLoaded = false
    /**
     * Read from the intent in setupObservers; decides where hideKeyboardAndFinish sends the user.
     */
    var openFromPush = false
    val messageListViewModel by viewModels<MessageListViewModel>()
    val messageViewModel by viewModels<MessageViewModel>()
    /**
     * Passed unchanged to every list load and to markAllMessagesRead; reset to "-" before the
     * first load.
     */
    var filterType = "-"
    var searchText = ""
    /**
     * Taken from the intent; when non-empty the screen runs in program content mode and the back
     * path changes.
     */
    var programDetail = ""
    @JvmField
    var messageList = arrayListOf<MessageModel>()
    @JvmField
    var displayedMessages = arrayListOf<MessageModel>()

    companion object {
        const val DEFAULT_OFFSET = 0

        // Acts only while the search field has focus, and hides the soft keyboard through the
        // window token of the currently focused view; with no focused view nothing happens.
        fun hideKeyboard(activity: MessageListActivity) {
            activity.run {
                if (binding.searchView.searchView.isFocused) {
                    currentFocus?.let { view ->
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }

        /**
         * drops the messages whose ids are stored as blocked
         */
        @JvmStatic
        fun filterBlockedMessages(
            list: List<MessageModel>,
        ): ArrayList<MessageModel> {
            // Blocked ids are kept in prefs as one comma-separated string, and a missing prefs
            // object or key gives "". Splitting "" yields [""], so empty pieces are skipped and no
            // message is dropped for an empty id. Example: "a,,b" gives ids a and b, and the
            // result is a new ArrayList holding every other message in its original order.
            val blockedMessageIds = arrayListOf<String>()
            val blockedMessages =
                (AppUtils.prefs?.getString("pref_message_block_ids", "") ?: "").split(",")
            blockedMessages.forEach { id ->
                if (id.isNotEmpty())
                    blockedMessageIds.add(id)
            }
            return list.filterTo(ArrayList()) { x ->
                !blockedMessageIds.contains(x.messageId)
            }
        }
    }

    /**
     * Created with the activity at construction time and attached to the recycler view in
     * setupObservers.
     */
    @JvmField
    val messageAdapter = MessageAdapter(this)

    // get result
    val addMessageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // load message
            loadMessages(
                offset = DEFAULT_OFFSET,
                isLoadMore = false,
            )
        }

    /**
     * Each flow is observed as LiveData with the activity as lifecycle owner, so delivery stops
     * once the activity is destroyed; all handlers are MessageListCallback, differing only by the
     * integer passed.
     */
    override fun onInitViews() {
        // message content loaded: a first page replaces the list, a further page is added to it
        messageListViewModel.messages.asLiveData().observe(this, MessageListCallback(this, 0))
        // mark all message as read successfully: the list loads again
        messageListViewModel.loading.asLiveData().observe(this, MessageListCallback(this, 1))
        // delete message (or comment) successfully
        messageViewModel.deleteEventsView.asLiveData().observe(this, MessageListCallback(this, 3))
        // read confirmation sent: the signed-in user joins the message's readers
        messageViewModel.messageEventsView.asLiveData().observe(this, MessageListCallback(this, 4))
        // message pinned or edited successfully: the list loads again
        messageViewModel.editEventsView.asLiveData().observe(this, MessageListCallback(this, 5))
        // message liked or unliked
        messageViewModel.reactionEventsView.asLiveData().observe(this, MessageListCallback(this, 6))
        // comment added
        messageViewModel.commentEventsView.asLiveData().observe(this, MessageListCallback(this, 7))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_add)
        // The filter row's click handling is delegated to MessageBoardClickListener with this
        // activity and 0.
        binding.filterLayout.setOnClickListener(MessageBoardClickListener(this, 0))
    }

    override fun setupObservers() {
        // The checks run in order: a deactivated account goes home before the token is checked,
        // and an invalid JWT leads to login and closes this screen.
        when {
            // account has been de-activated
            AppUtils.isRollerDeActivated -> {
                Navigator.goToHomeScreenActivity(this)
            }

            !JwtUtils.isJwtValid -> {
                Navigator.goToLoginActivity(this, true)
                finish()
            }

            else -> {
                ViewUtils.setupRecyclerView(this, binding.recyclerView, true, false)
                // The extra must be present, since casting a missing value to String throws.
                programDetail = intent.getStringExtra("intent_program_detail") as String
                binding.recyclerView.apply {
                    // The pool keeps no views of type 1, so such rows are always created fresh
                    // instead of reused.
                    recycledViewPool.setMaxRecycledViews(1, 0)
                    adapter = messageAdapter
                    // set paging recyclerview
                    addOnScrollListener(IndexedTag(6, this@MessageListActivity))
                }
                openFromPush = intent.getBooleanExtra(
                    "intent_open_from_push",
                    false,
                )

                // check does message get from program event app
                if (programDetail.isNotEmpty()) {
                    // Program mode loads that program's content once; pull-to-refresh and search
                    // are off, and the add button becomes invisible but keeps its space.
                    messageListViewModel.getContentMessageStudents(programDetail)
                    binding.run {
                        swipeRefresh.isEnabled = false
                        searchView.visibility = View.GONE
                        (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.INVISIBLE
                    }
                } else {
                    binding.run {
                        swipeRefresh.setOnRefreshListener {
                            loadMessages(DEFAULT_OFFSET, false)
                        }
                        val searchHint = getString(R.string.search_message_hint)
                        searchView.setSearchHint(searchHint)
                        searchView.setCallback(SearchCallback(5, this@MessageListActivity))
                        markAllReadButton.setOnClickListener {
                            messageListViewModel.markAllMessagesRead(filterType)
                        }
                        // The spinner shows before the first page is requested.
                        swipeRefresh.isRefreshing = true
                    }
                    filterType = "-"
                    loadMessages(DEFAULT_OFFSET, false)
                }
            }
        }
    }

    /**
     * Offset zero with isLoadMore false asks for a first page; the spinner stays on until an
     * observer reacts to the result.
     */
    fun loadMessages(offset: Int, isLoadMore: Boolean) {
        binding.swipeRefresh.isRefreshing = true
        messageListViewModel.loadMessages(
            filterType,
            offset,
            isLoadMore,
        )
    }

    /** Deletes the message after the user confirmed it; the result reloads the list. */
    fun deleteMessage(message: MessageModel) {
        // Passes the message, an empty CommentModel and false to messageViewModel.loadMessage; the
        // outcome arrives through the observers set in onInitViews.
        messageViewModel.loadMessage(message, CommentModel(), false)
    }

    override fun createBinding(): MessageListBinding {
        // The screen name is set before the layout is inflated.
        screenName = "MessageListActivity"
        return MessageListBinding.inflate(layoutInflater)
    }

    /**
     * Back presses follow the same exit path as hideKeyboardAndFinish.
     */
    override fun handleBackPress(callback: OnBackPressedCallback) {
        hideKeyboardAndFinish()
    }

    override fun hideKeyboardAndFinish() {
        // Opened from a push with a program detail, the user goes home with an empty action and
        // the push flag; from a push alone, to the home screen; otherwise the base class handles
        // closing.
        if (openFromPush && programDetail.isNotEmpty()) {
            Navigator.goToHomeScreenWithAction(
                this,
                "",
                openFromPush,
            )
        } else if (openFromPush) {
            Navigator.goToHomeScreenActivity(this)
        } else {
            super.hideKeyboardAndFinish()
        }
    }

    override fun showDefaultScreen() {
        // Starts AddMessageActivity through addMessageLauncher, so its result reloads the list;
        // the cast to Parcelable? picks the putExtra overload for a null value.
        addMessageLauncher.launch(
            Intent(
                this,
                AddMessageActivity::class.java,
            ).apply {
                putExtra(
                    "intent_program_detail",
                    null as Parcelable?,
                )
            },
        )
    }
}
