/*
 * Runs a screen that adds a new board card, or shows an existing card and lets the user edit it.
 * onInitExtras reads the board from the intent, and the card as well if one is passed.
 * setupObservers then either starts add mode and requests recipients, or fills the fields from the
 * card and enters details mode. The current mode is an Int kept in the right toolbar button's tag,
 * and it is the shared state that showDefaultScreen and handleBackPress branch on. Saving goes
 * through the view model, whose streams onInitViews observes.
 */
package au.com.dortelio.ui.board.addcard

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData

import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.UserModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityAddBoardCardBinding

import loading.LoadingDialog

import extension.formatDate

import app.calendar2.MediaClickListener

import app.R

import app.torrinia.StaffAdapter

import app.ui.util.ViewUtils

import app.ui.ViewProvider

import app.addcard.AddBoardCardClickListener
import app.addcard.AddBoardCardObserver
import observers.LiveDataObserver
import snapshot.DispatchLambda

@AndroidEntryPoint
class AddBoardCardActivity : Hilt_AddBoardCardActivity<ActivityAddBoardCardBinding>() {
    /**
     * Set true only when details mode switches to editing. A save then goes through
     * saveCardWithMedia with the card id; otherwise it goes through saveCard with the board id
     * extra.
     */
    private var uploadMedia = false

    val viewModel: AddCardViewModel by viewModels()
    @JvmField val mediaSelector = LoadingDialog()

    /**
     * Filled from the comma-separated media URLs of an existing card, and passed as is to
     * saveCardWithMedia.
     */
    var mediaItems = ArrayList<MediaModel>()
    /**
     * Copies of the existing card's staff that keep only userName and userId; this list backs the
     * StaffAdapter built in details mode.
     */
    private val staffList = ArrayList<UserModel>()

    /**
     * Set in onInitExtras, which finishes and returns early if the extra is missing, before
     * setupObservers reads this for getRecipients.
     */
    private lateinit var board: BoardModel
    /**
     * Null means a new card is being added; non-null means an existing card opens in details mode.
     */
    var programDetail: BoardModel? = null

    /**
     * Built only in details mode; every reader checks isInitialized first and falls back to an
     * empty staff list.
     */
    lateinit var staffAdapter: StaffAdapter

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED; the callback ignores the result.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
    }

    /**
     * Observes the view model's upload state, events, navigation and loading streams: the upload's
     * progress shows on the media selector, events bring the recipients, loading the new card's
     * save and navigation the edit's (or delete's) result; a successful save closes the screen
     * with RESULT_OK.
     */
    override fun onInitViews() {
        viewModel.uploadState.asLiveData().observe(this, LiveDataObserver(16, DispatchLambda(16, this)))
        viewModel.events.asLiveData().observe(this, AddBoardCardObserver(this, 0))
        viewModel.navigation.asLiveData().observe(this, AddBoardCardObserver(this, 2))
        viewModel.loading.asLiveData().observe(this, AddBoardCardObserver(this, 1))
    }

    /**
     * Calls super first and then shows both buttons; setMode later overwrites the right button's
     * icon for each mode.
     */
    override fun setupToolbarButtons() =
        with(toolbarBinding) {
            super.setupToolbarButtons()
            leftButton.isVisible = true
            rightButton.isVisible = true
            leftButton.setImageResource(R.drawable.ic_action_back)
            rightButton.setImageResource(R.drawable.ic_action_send)
        }

    /**
     * The with(binding) block sets up the views themselves rather than the view-model streams,
     * then picks the starting mode from programDetail.
     */
    override fun setupObservers() =
        with(binding) {
            ViewUtils.setupSpinner(
                this@AddBoardCardActivity,
                addCardSpnRelevance,
                R.layout.item_spn_immunisation,
                R.array.board_relevance
            )
            ViewUtils.setupLinearLayoutManager(
                this@AddBoardCardActivity,
                addCardRecyclerView,
                true,
                true,
                R.color.screen_bg
            )
            // The Int tells AddBoardCardClickListener which view was tapped: 0 for the due date, 1
            // for delete, 2 for the media area.
            addCardEdtDueDate.setOnClickListener(AddBoardCardClickListener(this@AddBoardCardActivity, 0))
            addCardBtnDelete.setOnClickListener(AddBoardCardClickListener(this@AddBoardCardActivity, 1))
            addCardRlMedia.setOnClickListener(AddBoardCardClickListener(this@AddBoardCardActivity, 2))

            // The media area's tag holds the card id that showDefaultScreen casts back to String;
            // a new card gets an empty string.
            if (programDetail == null) {
                addCardRlMedia.tag = ""
                setMode(0)
                // A new card requests recipients with no staff preselected.
                viewModel.getRecipients(board, ArrayList())
            } else {
                addCardRlMedia.tag = programDetail?.id
                addCardTvDescription.text = programDetail?.description
                addCardEdtDescription.setText(programDetail?.description)
                // Both spellings of a level give the same spinner index; for example "info" or
                // "Moderate" gives 2, and a null or unknown relevance gives 0.
                val position =
                    when (programDetail?.relevance) {
                        "warning", "Important" -> 1
                        "info", "Moderate" -> 2
                        "success", "Neutral" -> 3
                        else -> 0
                    }
                addCardSpnRelevance.setSelection(position, false)
                if (programDetail?.staff?.isNotEmpty() == true) {
                    programDetail?.staff?.forEach { v ->
                        val user = UserModel(
                            userName = v.userName, userId = v.userId
                        )
                        staffList.add(user)
                    }
                }
                // mediaUrl is a comma-separated list; for example "a.jpg,b.mp4" adds two
                // MediaModel entries, each using its URL twice, and the counter shows "2".
                if (programDetail?.mediaUrl?.isNotEmpty() == true) {
                    addCardMediaView.isVisible = true
                    addCardLbMedia.isVisible = true
                    addCardMediaView.setMedia(
                        programDetail?.mediaUrl.orEmpty(),
                        MediaClickListener(
                            this@AddBoardCardActivity,
                            programDetail,
                            2
                        )
                    )
                    programDetail?.mediaUrl?.split(",")?.toTypedArray()?.forEach { v ->
                        mediaItems.add(
                            MediaModel(v, ViewUtils.getMediaType(v), "", "", "", "", v, 0L, 0L, false)
                        )
                    }
                    addCardTvMedia.text = "${mediaItems.size}"
                }
                // Called after staffList is filled, because details mode builds the StaffAdapter
                // from it.
                setMode(2)
            }
        }

    override fun createBinding(): ActivityAddBoardCardBinding = ActivityAddBoardCardBinding.inflate(layoutInflater)

    /**
     * Branches on the mode stored in the right button's tag: add or edit modes try to save, and
     * details mode switches to editing.
     */
    override fun showDefaultScreen() {
        when (toolbarBinding.rightButton.tag as Int) {
            0, 1 -> {
                // Nothing is saved while the description field is empty.
                if (ViewUtils.validateNotEmpty(binding.addCardEdtDescription)) {
                    val staffIds =
                        (if (::staffAdapter.isInitialized) staffAdapter.getSelectedStaff() else ArrayList<String>()) as ArrayList<String>
                    val dueDate = binding.addCardEdtDueDate.text.toString()
                    val description = binding.addCardEdtDescription.text.toString()
                    // The spinner's displayed text is sent, not its index.
                    val relevance = binding.addCardSpnRelevance.selectedItem.toString()
                    val programId =
                        intent.getStringExtra("intent_curriculum_program_id") as String
                    // This is true only for a card reached through details mode, so edits send
                    // mediaItems and the card id.
                    if (uploadMedia) {
                        val cardId = binding.addCardRlMedia.tag as String
                        viewModel.saveCardWithMedia(
                            cardId,
                            programId,
                            description,
                            relevance,
                            dueDate,
                            staffIds,
                            mediaItems
                        )
                    } else {
                        val boardId = intent.getStringExtra("intent_upload_service_ids") as String
                        viewModel.saveCard(
                            boardId,
                            programId,
                            description,
                            relevance,
                            dueDate,
                            staffIds
                        )
                    }
                }
            }

            // The mode is switched to edit before recipients are reloaded, and the staff currently
            // selected are passed so the reloaded list can keep them.
            2 -> {
                uploadMedia = true
                setMode(1)
                val staffIds =
                    (if (::staffAdapter.isInitialized) staffAdapter.getSelectedStaff() else ArrayList<String>()) as ArrayList<String>
                viewModel.getRecipients(board, staffIds)
            }
        }
    }

    /**
     * The right toolbar button's tag keeps the mode: 0 adds a card, 1 edits it, 2 shows its details.
     */
    private fun setMode(type: Int) {
        // Every branch sets the enabled state and visibility itself, so switching between modes
        // never depends on what the previous mode left behind.
        with(binding) {
            toolbarBinding.rightButton.tag = type
            when (type) {
                0 -> {
                    addCardEdtDueDate.isEnabled = true
                    addCardSpnRelevance.isEnabled = true
                    layoutBottom.isGone = true
                    addCardBtnDelete.isGone = true
                    addCardEdtDescription.isVisible = true
                    toolbarBinding.rightButton.setImageResource(R.drawable.ic_action_send)
                    toolbarBinding.titleText.setText(R.string.add_another_card)
                }

                1 -> {
                    addCardEdtDueDate.isEnabled = true
                    addCardSpnRelevance.isEnabled = true
                    layoutBottom.isVisible = true
                    addCardBtnDelete.isGone = true
                    addCardLbDueDate.isVisible = true
                    addCardEdtDueDate.isVisible = true
                    addCardEdtDescription.isVisible = true
                    addCardTvDescription.isGone = true
                    toolbarBinding.rightButton.setImageResource(R.drawable.ic_action_send)
                    toolbarBinding.titleText.setText(R.string.edit_card)
                }

                2 -> {
                    addCardEdtDueDate.isEnabled = false
                    addCardSpnRelevance.isEnabled = false
                    layoutBottom.isGone = true
                    addCardBtnDelete.isVisible = true
                    addCardTvDescription.isVisible = true
                    // A new StaffAdapter over staffList replaces any earlier one each time details
                    // mode is entered.
                    staffAdapter = StaffAdapter(
                        this@AddBoardCardActivity,
                        staffList,
                        false
                    )
                    addCardRecyclerView.adapter = staffAdapter
                    // The due date is read again from the card extra and formatted as yyyy-MM-dd;
                    // a null or empty result hides the label and field and clears the text, so a
                    // later edit-mode save reads an empty date.
                    val date =
                        IntentCompat.getParcelableExtra(intent, "intent_program_detail", BoardModel::class.java)
                            ?.dueDate
                            ?.formatDate("yyyy-MM-dd")
                    if (date.isNullOrEmpty()) {
                        addCardLbDueDate.isGone = true
                        addCardEdtDueDate.isGone = true
                        addCardEdtDueDate.setText("")
                    } else {
                        addCardLbDueDate.isVisible = true
                        addCardEdtDueDate.isVisible = true
                        addCardEdtDueDate.setText(date)
                    }
                    toolbarBinding.rightButton.setImageResource(R.drawable.ic_action_edit)
                    toolbarBinding.titleText.setText(R.string.card_details)
                }
            }
        }
    }

    /**
     * A missing board extra ends the screen at once and leaves programDetail null.
     */
    override fun onInitExtras(bundle: Bundle?) {
        val detail = IntentCompat.getParcelableExtra(intent, "intent_preview_media", BoardModel::class.java)
        if (detail == null) {
            finish()
            return
        }
        board = detail
        programDetail =
            IntentCompat.getParcelableExtra(intent, "intent_program_detail", BoardModel::class.java)
    }

    /**
     * Back from edit mode returns to details mode instead of leaving; from add or details mode the
     * default handling applies.
     */
    override fun handleBackPress(onBackPressedCallback: OnBackPressedCallback) {
        if (toolbarBinding.rightButton.tag as Int == 1) {
            setMode(2)
        } else {
            super.handleBackPress(onBackPressedCallback)
        }
    }

    /**
     * Goes through the back dispatcher rather than finishing directly, so registered back
     * callbacks decide what happens.
     */
    override fun hideKeyboardAndFinish() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /** The mode a new card starts in (0 adds a card). */
        const val DEFAULT_STATE = 0
    }
}
