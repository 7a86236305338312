/*
 * Drives the screen for writing a new post or editing an existing one, including linking a new
 * post to an existing one. setupObservers wires each row to a numbered UploadOptionsClickListener
 * and each text field to a FieldTextWatcher. It shows or hides rows by user type and preference
 * flags. It then fills the form either from the PostModel in the intent (edit) or from saved draft
 * preferences (new post). Selections are kept in the activity's fields as lists and as joined id
 * strings, and the update* methods turn them into the count labels. showDefaultScreen starts the
 * media upload, and the static submitUpload gathers the fields and passes them to the view model.
 */
package au.com.dortelio.ui.upload

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import app.attendance.DatePickerListener
import app.callbacks.MediaReadyCallback
import app.checklist.FieldTextWatcher
import app.checklist.OptionMenuClickListener
import compat.IntentExtrasCompat
import contracts.StartForResultContract
import app.databinding.ActivityUploadBinding
import loading.LoadingDialog
import app.events.EventHandler
import app.calendar.DialogClickListener
import app.listeners.CheckedChangeListener
import media.MediaUploader
import observers.LiveDataObserver
import app.reflections.ReflectionGestureListener
import app.reflections.ReflectionTouchListener
import app.resources2.Drawable2
import app.resources2.StringIds
import app.resources2.StringResources
import utils.ActivityUtils
import app.ui.util.ListHolder
import app.ui.util.PrefDefaults
import app.ui.util.ViewUtils
import app.upload.UploadObserver
import app.upload.UploadOptionsClickListener
import app.upload.UploadResultHandler
import app.upload.UploadTimePickerListener
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.RelatedPostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.view.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt entry point. binding, toolbarBinding and the overridden hooks are not declared here and
 * come from the inherited Hilt_UploadActivity type.
 */
@AndroidEntryPoint
class UploadActivity :
    Hilt_UploadActivity<ActivityUploadBinding>() {
    /**
     * Assigned only on the edit path, and only when the intent holds a post. Reading it while
     * isMediaEdit is false throws UninitializedPropertyAccessException, so every read in this
     * class is behind an isMediaEdit check.
     */
    lateinit var post: PostModel
    /**
     * Created lazily on first use and scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    val viewModel: UploadViewModel by viewModels()
    /**
     * Read from the intent in setupObservers. It decides whether post may be read and whether
     * logEvent stores draft fields.
     */
    @JvmField var isMediaEdit: Boolean = false
    /**
     * Built on the extend path, or when the edited post has a non-empty linkTo. Its postId is the
     * id of the linked post.
     */
    var relatedPost: RelatedPostModel? = null
    var programList: List<DiaryModel>? = null
    @JvmField var pageTitle: String? = null
    /**
     * When true, setupObservers returns right after building relatedPost, so none of the post's
     * text, media or tags are copied into the form.
     */
    var isMediaExtend = false
    /**
     * Holds a post id, not a title. Its emptiness alone decides whether updateRelatedCount shows
     * one or zero, and submitUpload sends it only while the related row is visible.
     */
    @JvmField var relatedTitle: String? = ""
    /**
     * Staff tagged on the post. Any non-empty list makes updateTaggedCount tick the private
     * checkbox.
     */
    @JvmField var taggedUsers: ArrayList<UserModel>? = null
    /**
     * Stays null until an edited post has media URLs. It is passed as it is to MediaUploader and
     * to the view model.
     */
    @JvmField var mediaList: ArrayList<MediaModel>? = null
    /**
     * Each entry carries isSelected. updateOutcomeCount counts only the selected entries, and
     * submitUpload sends only those.
     */
    @JvmField var outcomes: ArrayList<OutComeModel> = arrayListOf()
    /**
     * koolkidz, pillars, hashTags, aboriginalWays and phoenixCups are filled from the edited post
     * only when their flags are on. All five are sent as whole lists in submitUpload.
     */
    @JvmField var koolkidz: ArrayList<OutComeModel> = arrayListOf()
    @JvmField var pillars: ArrayList<OutComeModel> = arrayListOf()
    @JvmField var hashTags: ArrayList<OutComeModel> = arrayListOf()
    @JvmField var aboriginalWays: ArrayList<OutComeModel> = arrayListOf()
    @JvmField var phoenixCups: ArrayList<OutComeModel> = arrayListOf()
    /**
     * Tagged children's names joined with ", ", built by updateTagsDisplay.
     */
    var taggedNames = ""
    /**
     * These joined id strings use "," except principlesText and kindergartenText, which use ";".
     * updateTotalCount must split each one with the same separator, or its count comes out wrong.
     */
    @JvmField var nqsText = ""
    @JvmField var outcomesText = ""
    @JvmField var theoristsText = ""
    @JvmField var principlesText = ""
    @JvmField var programsText = ""
    @JvmField var mtopText = ""
    @JvmField var kindergartenText = ""
    /**
     * One dialog instance is reused by showLoading and hideLoading for the whole life of the
     * activity.
     */
    @JvmField val confirmDialog = LoadingDialog()
    var gestureDetector: GestureDetector? = null
    /**
     * All ten launchers are property initializers, so they are registered while the activity is
     * constructed. AndroidX requires this to happen before the activity reaches STARTED. The
     * number given to UploadResultHandler tells the handlers apart; each launcher has its own
     * number.
     */
    val mediaPickerLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 1))
    val cameraLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 2))
    val videoLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 3))
    val documentLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 4))

    /**
     * Both observers use this activity as lifecycle owner, so they get events only while it is
     * active and are removed when it is destroyed.
     */
    override fun onInitViews() {
        val postEvent = com.bumptech.glide.d_2.d(viewModel.postEvent)
        postEvent.observe(this, LiveDataObserver(22, EventHandler(6, this)))
        com.bumptech.glide.d_2.d(viewModel.eventBus).observe(this, UploadObserver(this))
    }

    override fun setupToolbarButtons() {
        // The casts assume these exact view types in the toolbar layout. Any other type throws
        // ClassCastException.
        super.setupToolbarButtons()
        (toolbarBinding.titleText as CustomTextView).setText(StringResources.title_upload)
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_send)
    }

    override fun setupObservers() {
        // Both tags start as "" because updateOptionsVisibility and submitUpload cast them with
        // "as String", and that cast fails on null.
        binding.uploadTvTag.tag = ""
        binding.uploadTvPortfolio.tag = ""
        // ListHolder.items is a shared static list. Resetting it here keeps children picked on an
        // earlier screen from showing up as tags.
        ListHolder.items = ArrayList<Any>()
        gestureDetector = GestureDetector(this, ReflectionGestureListener(this, 1))
        // The same touchListener instance serves all six views. It is set up at construction, so
        // it already exists when this method runs.
        binding.uploadEdtText.setOnTouchListener(touchListener)
        binding.uploadEdtEvaluation.setOnTouchListener(touchListener)
        binding.uploadEdtObservation.setOnTouchListener(touchListener)
        binding.uploadSvObs.setOnTouchListener(touchListener)
        binding.uploadEdtWhereToNext.setOnTouchListener(touchListener)
        binding.uploadEdtTitle.setOnTouchListener(touchListener)
        // Each row gets its own listener code: 0 to 17 across this method, with 0 used for the
        // calendar button on the edit path.
        binding.uploadRlTag.setOnClickListener(UploadOptionsClickListener(this, 1))
        binding.uploadRlStaff.setOnClickListener(UploadOptionsClickListener(this, 9))
        binding.uploadRlRelated.setOnClickListener(UploadOptionsClickListener(this, 10))
        binding.uploadRlTagging.setOnClickListener(UploadOptionsClickListener(this, 11))
        binding.uploadRl7Pillars.setOnClickListener(UploadOptionsClickListener(this, 12))
        binding.uploadRlKbc.setOnClickListener(UploadOptionsClickListener(this, 13))
        binding.uploadRlHashTag.setOnClickListener(UploadOptionsClickListener(this, 14))
        binding.uploadRlProgram.setOnClickListener(UploadOptionsClickListener(this, 15))
        binding.uploadCbPrivate.setOnClickListener(UploadOptionsClickListener(this, 16))
        binding.uploadRlPortfolio.setOnClickListener(UploadOptionsClickListener(this, 17))
        binding.uploadTvPortfolio.setOnClickListener(UploadOptionsClickListener(this, 2))
        binding.uploadLlMedia.setOnClickListener(UploadOptionsClickListener(this, 3))
        binding.uploadEdtDate.setOnClickListener(UploadOptionsClickListener(this, 4))
        binding.uploadEdtFollowUpDate.setOnClickListener(UploadOptionsClickListener(this, 5))
        binding.uploadEdtStart.setOnClickListener(UploadOptionsClickListener(this, 6))
        binding.uploadEdtEnd.setOnClickListener(UploadOptionsClickListener(this, 7))
        binding.uploadRlGarnoTo.setOnClickListener(UploadOptionsClickListener(this, 8))
        binding.uploadEdtDate.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtDate)
        )
        binding.uploadEdtStart.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtStart)
        )
        binding.uploadEdtEnd.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtEnd)
        )
        binding.uploadEdtEvaluation.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtEvaluation)
        )
        binding.uploadEdtWhereToNext.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtWhereToNext)
        )
        binding.uploadEdtFollowUpDate.addTextChangedListener(
            FieldTextWatcher(
                this, binding.uploadEdtFollowUpDate
            )
        )
        binding.uploadEdtText.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtText)
        )
        binding.uploadEdtObservation.addTextChangedListener(
            FieldTextWatcher(
                this, binding.uploadEdtObservation
            )
        )
        binding.uploadEdtPostTitle.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtPostTitle)
        )
        binding.uploadEdtTitle.addTextChangedListener(
            FieldTextWatcher(this, binding.uploadEdtTitle)
        )
        // A missing prefs object counts as false here, as it does for every flag read below.
        binding.uploadCbPrivate.isChecked =
            ViewUtils.prefs?.getBoolean("PREF_CONFIG_POST_PRIVATE_AS_DEFAULT", false) ?: false
        val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
        // An empty user type is treated the same as "parent". Both hide the staff-only rows and
        // the post title field.
        when {
            userType.isEmpty() || userType.equals(
                other = "parent",
                ignoreCase = true
            ) -> {
                binding.uploadRlHashTag.visibility = View.GONE
                binding.uploadRlGarnoTo.visibility = View.GONE
                binding.uploadRlTagging.visibility = View.GONE
                binding.uploadRlPortfolio.visibility = View.GONE
                binding.uploadEdtPostTitle.visibility = View.GONE
                binding.uploadCbCommentOff.visibility = View.GONE
                // The check is "!= true", so a null prefs object also hides the tag row.
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_PARENT_CAN_TAG_CHILD", false) != true) {
                    binding.uploadRlTag.visibility = View.GONE
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_PARENT_TAG_STAFFS", false) == true) {
                    binding.uploadRlStaff.visibility = View.VISIBLE
                }

            }
            else -> {
                binding.uploadCbAnnouncement.visibility = View.VISIBLE
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", false) != true) {
                    binding.uploadRlPortfolio.visibility = View.GONE
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_OPTIONS_KBC", false) == true) {
                    binding.uploadRlKbc.visibility = View.VISIBLE
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) == true) {
                    binding.uploadRlProgram.visibility = View.VISIBLE
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_SEVEN_PILLARS", false) == true) {
                    binding.uploadRl7Pillars.visibility = View.VISIBLE
                }
                if (PrefDefaults.isHashTagEnabled()) {
                    binding.uploadRlHashTag.visibility = View.VISIBLE
                }
                // The draft marker appears for a new form only when the draft feature is enabled
                // and drafts are the default.
                if (PrefDefaults.isDraftPostEnabled()) {
                    if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_DRAFT_POST_DEFAULT", false) == true) {
                        binding.uploadImvDraft.visibility = View.VISIBLE
                    }
                }
                binding.uploadCbCommentOff.setOnCheckedChangeListener(CheckedChangeListener(4, this))
            }
        }
        isMediaEdit = intent.getBooleanExtra("intent_media_edit", false)
        if (isMediaEdit) {
            // When the extra is missing, an error shows and the method returns. post stays unset
            // and the title cursor step at the end is skipped.
            val data = IntentExtrasCompat.getParcelableExtra(intent, "intent_upload", PostModel::class.java)
            if (data == null) {
                showErrorCode(StringResources.post_not_available)
                return
            } else {
                post = data
                // relatedTitle is still "" at this point, so this sets the related count to zero.
                // It is set again below if a related post is found.
                updateRelatedCount()
                pageTitle = post.grid
                if (post.childrenIds.isNotEmpty()) {
                    // Names and ids are paired by index, so children must hold at least as many
                    // comma-separated names as childrenIds holds ids. For example, ids [7, 9] with
                    // "Ann,Bo" give two tagged users.
                    val toList = post.children.split(",").toTypedArray()
                    ListHolder.items = ArrayList<Any>()
                    for (i in 0 until post.childrenIds.size) {
                        ListHolder.items.add(
                            UserModel().copy(
                                id = post.childrenIds[i],
                                name = toList[i]
                            )
                        )
                    }
                    updateTagsDisplay()
                }
                if (!post.staffId.isNullOrEmpty()) {
                    // Each staff id becomes a UserModel with only its id filled in.
                    // updateTaggedCount then shows the count and ticks private.
                    val staffList = post.staffId!!.map {
                        UserModel().copy(id = it)
                    }
                    taggedUsers = staffList as ArrayList<UserModel>
                    updateTaggedCount()

                }
                // Extend mode starts a new post linked to this one. It takes the post id and a
                // display title, which falls back to the text when the title is empty, and then
                // stops.
                isMediaExtend = intent.getBooleanExtra("intent_media_extend", false)
                val text = post.post
                val title = post.title
                if (isMediaExtend) {
                    relatedPost = RelatedPostModel()
                    relatedPost!!.postId = post.id
                    relatedTitle = post.id
                    relatedPost!!.pTitle = title.ifEmpty { text }
                    updateRelatedCount()
                    return
                }
                // media edit
                binding.uploadImvDraft.visibility =
                    if (PrefDefaults.isDraftPostEnabled() && post.isDraft) View.VISIBLE else View.GONE
                val relatedId = post.linkTo
                if (relatedId.isNotEmpty()) {
                    relatedPost = RelatedPostModel()
                    relatedPost!!.postId = relatedId
                    relatedPost!!.pTitle =
                        post.linkToTitle.ifEmpty { relatedId }
                    relatedTitle = relatedId
                    updateRelatedCount()
                }

                binding.uploadEdtText.setText(text)
                binding.uploadEdtPostTitle.setText(title)
                binding.uploadCbPrivate.isChecked = post.isPrivate
                binding.uploadCbAnnouncement.isChecked = post.isAnnouncement
                binding.uploadCbCommentOff.isChecked = post.isNoCommenting
                // This runs after the private checkbox is restored, because the announcement box
                // depends on that checkbox.
                updateOptionsVisibility()
                val urlLink = post.mediaUrl
                // mediaUrl is a comma list. "a.jpg,b.mp4" shows 2 and adds two MediaModels, each
                // typed by ViewUtils.getMediaType and using the URL as both thumbnail and uploaded
                // URL.
                if (urlLink.isNotEmpty()) {
                    if (mediaList == null) mediaList = arrayListOf()
                    val links = urlLink.split(",").toTypedArray()
                    binding.uploadTvPic.text = links.size.toString()
                    for (link in links) {
                        mediaList?.add(MediaModel().copy(mediaType = ViewUtils.getMediaType(link),
                        thumbnail = link, uploadedUrl = link))
                    }
                }
                // Principles use ";" and the other id lists use ",". updateTotalCount splits each
                // string on the same character.
                val tags = TextUtils.join(";", post.principles)
                principlesText = tags

                val products = TextUtils.join(",", post.devMilestonesId)
                programsText = products

                val theorists = TextUtils.join(",", post.theoristsId)
                theoristsText = theorists
                val njqs = TextUtils.join(",", post.nqsId)
                nqsText = njqs
                val outcomeIds = TextUtils.join(",", post.outcomeIds)
                outcomesText = outcomeIds
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_MTOP_OUTCOME", false) == true) {
                    val mtop = TextUtils.join(",", post.mtopOutcomesId)
                    mtopText = mtop
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", false) == true) {
                    val kindyOutcomesId = TextUtils.join(";", post.kindyOutcomes)
                    kindergartenText = kindyOutcomesId
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false) == true) {
                    val way = post.aboriginalWay
                    if (way.isNotEmpty()) {
                        way.forEach {
                            aboriginalWays.add(OutComeModel().copy(titleId = it))
                        }
                    }
                }
                if (PrefDefaults.isPhoenixCupEnabled()) {
                    val phoenix = post.phoenixCups
                    if (phoenix.isNotEmpty()) {
                        phoenix.forEach {
                            phoenixCups.add(OutComeModel().copy(titleId = it))
                        }
                    }
                }
                // This must come after every joined string and the aboriginal and phoenix lists
                // are filled, since it counts all of them.
                updateTotalCount()

                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_SEVEN_PILLARS", false) == true) {
                    val pillar = post.sevenPillars
                    if (pillar.isNotEmpty()) {
                        pillar.forEach {
                            pillars.add(OutComeModel().copy(titleId = it))
                        }
                        binding.uploadTv7Pillars.text = pillars.size.toString()
                    }
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_OPTIONS_KBC", false) == true) {
                    val kolKidz = post.koolKidz
                    if (kolKidz.isNotEmpty()) {
                        kolKidz.forEach {
                            koolkidz.add(OutComeModel().copy(titleId = it))
                        }
                        binding.uploadTvKbc.text = koolkidz.size.toString()
                    }
                }
                if (PrefDefaults.isHashTagEnabled()) {
                    val customTags = post.customTags
                    if (customTags.isNotEmpty()) {
                        customTags.forEach {
                            hashTags.add(OutComeModel().copy(title = it))
                        }
                        binding.uploadTvHashTag.text = hashTags.size.toString()
                    }
                }
                // Each goal id becomes an outcome that is already selected, so it counts in
                // updateOutcomeCount and is sent on submit.
                val childGoals = post.childrenGoals
                if (childGoals.isNotEmpty()) {
                    childGoals.forEach {
                        outcomes.add(OutComeModel().copy(id = it).apply {
                            isSelected = true
                        })
                    }
                    updateOutcomeCount()
                }

                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", false) == true) {
                    // A real portfolio title switches the form to the observation layout and
                    // restores that layout's fields from post.
                    updatePortfolio(post.portfolio)
                }
                if (ViewUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) == true) {
                    programList = post.programs
                    updateProgramCount(programList)
                }
                // The calendar button appears only when editing.
                binding.uploadImvCalendar.visibility = View.VISIBLE
                binding.uploadImvCalendar.setOnClickListener(UploadOptionsClickListener(this, 0))
            }
        }
        else {
            // A new post restores whatever draft text the text watchers stored. The portfolio
            // title then picks the layout.
            val text = ViewUtils.getPrefString("pref_post_draft_text")
            val title = ViewUtils.getPrefString("pref_post_draft_title")
            val start = ViewUtils.getPrefString("pref_post_draft_start")
            val end = ViewUtils.getPrefString("pref_post_draft_end")
            val date = ViewUtils.getPrefString("pref_post_draft_observation_date")
            val evaluation = ViewUtils.getPrefString("pref_post_draft_evaluation")
            val whereToNext = ViewUtils.getPrefString("pref_post_draft_where_to_next")
            val followUp = ViewUtils.getPrefString("pref_post_draft_follow_up")
            val portfolioTitle = ViewUtils.getPrefString("pref_post_draft_portfolio")
            binding.uploadEdtText.setText(text)
            binding.uploadEdtPostTitle.setText(title)
            binding.uploadEdtStart.setText(start)
            binding.uploadEdtEnd.setText(end)
            binding.uploadEdtDate.setText(date)
            binding.uploadEdtEvaluation.setText(evaluation)
            binding.uploadEdtWhereToNext.setText(whereToNext)
            binding.uploadEdtFollowUpDate.setText(followUp)
            updatePortfolio(portfolioTitle)
        }
        // Puts the cursor at the end of the restored title. The "!!" assumes the field's text is
        // not null.
        binding.uploadEdtPostTitle.run { setSelection(text!!.length) }
    }

    val contactsLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 5))
    val permissionLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 6))
    val portfolioLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 7))
    val programLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 8))

    val updateRelatedLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 9))
    val updateTagLauncher =
        registerForActivityResult(StartForResultContract(), UploadResultHandler(this, 0))

    override fun showLoading() {
      // The isAdded check stops the same fragment from being shown twice when showLoading is
      // called again.
      confirmDialog.let {
          if (!it.isAdded) it.show(supportFragmentManager, "")
      }
    }

    /** Keeps the visible text and title as the draft a new post restores. */
    fun saveDraft() {
        // The observation layout is the visible one when its scroll view shows. Its text and title
        // are saved instead of the plain post fields.
        val isObservation = binding.uploadSvObs.visibility == View.VISIBLE
        val text = if (isObservation) binding.uploadEdtObservation else binding.uploadEdtText
        val title = if (isObservation) binding.uploadEdtTitle else binding.uploadEdtPostTitle
        ViewUtils.putStringPref("pref_post_draft_text", text.text.toString())
        ViewUtils.putStringPref("pref_post_draft_title", title.text.toString())
    }

    fun updateOutcomeCount() {
        // Only selected outcomes count. Three outcomes with two selected show "2".
        val selectedCount = outcomes.filter { it.isSelected }.size
        binding.uploadTvGarnoTo.text = selectedCount.toString()
    }

    fun updatePortfolio(title: String?) {
        val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
        // Parents never get the portfolio option, so the views and the tag are left as they were.
        if (userType.isEmpty() || userType.equals("parent", true)) return
        if (!title.isNullOrEmpty()) {
            // Any title other than these three placeholders counts as a chosen portfolio. The form
            // then switches to the observation layout and copies the plain text across.
            if (title != getString(StringResources.portfolio_story) &&
                title != getString(StringResources.portfolio_add_portfolio) &&
                title != "Portfolio"
            ) {
                binding.uploadTvPortfolio.text = "1"
                binding.uploadEdtText.visibility = View.GONE
                binding.uploadEdtPostTitle.visibility = View.GONE
                binding.uploadSvObs.visibility = View.VISIBLE
                if (isMediaEdit) {
                    binding.uploadEdtEvaluation.setText(post.evaluation)
                    binding.uploadEdtWhereToNext.setText(post.whereToNext)
                    binding.uploadEdtDate.text = post.obDate
                    binding.uploadEdtStart.text = post.obStart
                    binding.uploadEdtEnd.text = post.obEnd
                    binding.uploadEdtFollowUpDate.text = post.followUpDate
                }
                // an edited post keeps its own observation, otherwise the plain text moves over
                if (isMediaEdit && post.observation.isNotEmpty()) {
                    binding.uploadEdtObservation.setText(post.observation)
                    binding.uploadEdtTitle.setText(post.title)
                } else {
                    binding.uploadEdtObservation.setText(binding.uploadEdtText.text)
                    binding.uploadEdtTitle.setText(binding.uploadEdtPostTitle.text)
                }
            } else {
                // A placeholder title still shows a count of 1. Only a new post whose observation
                // layout is showing is switched back, with its text copied over.
                binding.uploadTvPortfolio.text = "1"
                if (!isMediaEdit && binding.uploadEdtText.visibility == View.GONE) {
                    binding.uploadEdtText.visibility = View.VISIBLE
                    binding.uploadEdtPostTitle.visibility = View.VISIBLE
                    binding.uploadSvObs.visibility = View.GONE
                    binding.uploadEdtText.setText(binding.uploadEdtObservation.text)
                    binding.uploadEdtPostTitle.setText(binding.uploadEdtTitle.text)
                }
            }
        } else {
            // A null or empty title restores the plain layout and shows zero.
            binding.uploadEdtText.visibility = View.VISIBLE
            binding.uploadSvObs.visibility = View.GONE
            binding.uploadEdtPostTitle.visibility = View.VISIBLE
            binding.uploadTvPortfolio.setText(StringResources.zero)
        }
        // The add-portfolio placeholder is stored as "Portfolio". This branch returns before
        // updateOptionsVisibility, so the announcement box is not updated.
        if (title == getString(StringResources.portfolio_add_portfolio)) {
            binding.uploadTvPortfolio.tag = "Portfolio"
            return
        }
        binding.uploadTvPortfolio.tag = title
        updateOptionsVisibility()
    }

    /**
     * Stores the list that submitUpload will send, then shows its size, or zero when the list is
     * null or empty.
     */
    fun updateProgramCount(programs: List<DiaryModel>?) {
        this.programList = programs
        when (programs.isNullOrEmpty()) {
            false -> {
                binding.uploadTvProgram.text = programs!!.size.toString()
            }
            else -> {
                binding.uploadTvProgram.setText(StringResources.zero)
            }
        }
    }

    /**
     * Goes by relatedTitle, not relatedPost. The row is forced visible only in extend or edit
     * mode; otherwise updateTagsDisplay controls it.
     */
    fun updateRelatedCount() {
        when (relatedTitle.isNullOrEmpty()) {
            false -> {
                binding.uploadTvRelated.setText(StringResources.one)
                if (isMediaExtend || isMediaEdit) {
                    binding.uploadRlRelated.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.uploadTvRelated.setText(StringResources.zero)
            }
        }
    }

    fun updateTaggedCount() {
        when (taggedUsers.isNullOrEmpty()) {
            true -> {
                binding.uploadTvStaff.setText(StringResources.zero)
            }
            else -> {
                binding.uploadTvStaff.text = taggedUsers!!.size.toString()
                // Tagging any staff member forces the post to private. That also hides the
                // announcement box the next time updateOptionsVisibility runs.
                binding.uploadCbPrivate.isChecked = true
            }
        }
    }

    fun updateTagsDisplay() {
        val separator = ", "
        val sb = StringBuilder()
        val studentSBuilder = StringBuilder()
        // The ids joined here go to the tag view's tag, and the names go to taggedNames.
        // The first item has no leading separator; for example, two children give "id1,id2" and
        // "A, B".
        if (ListHolder.items.size != 0) {
            var studentSeparator = ""
            ListHolder.items.forEach {
                it as UserModel
                // Trimming ", " gives ",", so ids are joined without spaces while names keep the
                // space.
                studentSBuilder.append(studentSeparator.trim())
                studentSBuilder.append(it.id)
                sb.append(studentSeparator)
                sb.append(it.name)
                studentSeparator = separator
            }
            // Once a child is tagged, non-parents get the related and outcome rows. With no tags,
            // those rows hide again only for a new post.
            binding.uploadTvTag.text = ListHolder.items.size.toString()
            val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
            if (!(userType.isEmpty() || userType.equals("parent", true))) {
                binding.uploadRlRelated.visibility = View.VISIBLE
                binding.uploadRlGarnoTo.visibility = View.VISIBLE
            }

        } else {
            binding.uploadTvTag.setText(StringResources.zero)
            if (!isMediaExtend && !isMediaEdit) {
                binding.uploadRlRelated.visibility = View.GONE
                binding.uploadRlGarnoTo.visibility = View.GONE
            }
        }
        val taggedIds = sb.toString()
        this.taggedNames = taggedIds

        // submitUpload reads this tag as description[2], and also sends it as its own argument.
        binding.uploadTvTag.tag = studentSBuilder.toString()
    }

    val touchListener = ReflectionTouchListener(1, this)

    /**
     * The picker's start comes from the observation date field, parsed as yyyy-MM-dd. The chosen
     * date goes to tvDate through DatePickerListener.
     */
    fun showDatePicker(tvDate: TextView) {
        var sDate: String
        val cal: Calendar = Calendar.getInstance()
        sDate = binding.uploadEdtDate.text.toString().trim()
        if (!sDate.isNullOrEmpty()) {
            try {
                cal.time = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US,
                ).parse(sDate)!!
            } catch (e: Exception) {
                // an unreadable date leaves the picker on today
            }
        }
        // Calendar months start at zero, so March is 2. DatePickerDialog expects that same value.
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val dateSetListener = DatePickerListener(1, tvDate)
        val alertDialog: Dialog = DatePickerDialog(this, dateSetListener, year, month, day)
        with(alertDialog) {
            setTitle("Select Date")
            show()
        }
    }

    fun showPortfolioMenu() {
        // The menu is anchored to the portfolio row. Its items come from the resource
        // StringIds.upload_portfolio, and OptionMenuClickListener code 5 handles the clicks.
        val popup = PopupMenu(this, binding.uploadRlPortfolio)
        popup.setOnMenuItemClickListener(OptionMenuClickListener(5, this))
        popup.inflate(StringIds.upload_portfolio)
        popup.show()
    }

    fun showTimePicker(tvDate: TextView) {
        // Unlike the date picker, this one starts from tvDate's own text in 24-hour HH:mm. For
        // example, "14:30" opens at hour 14, minute 30.
        val sTime = tvDate.text.toString().trim()
        val cal = Calendar.getInstance()
        if (!sTime.isNullOrEmpty()) {
            try {
                cal.time = SimpleDateFormat(
                    "HH:mm",
                    Locale.US
                ).parse(sTime)!!
            } catch (e: ParseException) {
                // an unreadable time leaves the picker on now
            }
        }
        val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
        val minute: Int = cal.get(Calendar.MINUTE)
        val timeSetListener = UploadTimePickerListener(tvDate)
        // The final true opens the dialog in 24-hour mode, matching the HH:mm format.
        val timePickerDialog = TimePickerDialog(
            this,
            timeSetListener, hour, minute, true
        )
        with(timePickerDialog) {
            setTitle("Select Time")
            show()
        }
    }

    fun updateOptionsVisibility() {
        // The announcement box is offered only for a post that is not private and has no portfolio
        // tag. Any non-empty tag, "Portfolio" included, hides it.
        val portfolioTag = binding.uploadTvPortfolio.tag as String
        if (!binding.uploadCbPrivate.isChecked && portfolioTag.length <= 0) {
            binding.uploadCbAnnouncement.visibility = View.VISIBLE
        } else {
            binding.uploadCbAnnouncement.visibility = View.GONE
        }
    }

    fun updateTotalCount() {
        // Each string is split only when it is non-empty, because splitting "" gives one element
        // and would count 1. For example, nqsText "1,2", principlesText "a;b;c" and one aboriginal
        // way show 6.
        var totalCount = if (nqsText.length > 0) nqsText.split(",").toTypedArray().size else 0
        if (outcomesText.length > 0) {
            totalCount += outcomesText.split(",").toTypedArray().size
        }
        if (theoristsText.length > 0) {
            totalCount += theoristsText.split(",").toTypedArray().size
        }
        if (principlesText.length > 0) {
            totalCount += principlesText.split(";").toTypedArray().size
        }
        if (programsText.length > 0) {
            totalCount += programsText.split(",").toTypedArray().size
        }
        if (mtopText.length > 0) {
            totalCount += mtopText.split(",").toTypedArray().size
        }
        if (kindergartenText.length > 0) {
            totalCount += kindergartenText.split(";").toTypedArray().size
        }
        if (aboriginalWays.isNotEmpty()) {
            totalCount += aboriginalWays.size
        }
        val finalCount = if (phoenixCups.isNotEmpty()) totalCount + phoenixCups.size else totalCount
        binding.uploadTvTagging.text = finalCount.toString()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden through the focused view's window token. With no focused view,
        // nothing is done.
        val focusedView = currentFocus
        if (focusedView != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    public override fun createBinding(): ActivityUploadBinding =
        ActivityUploadBinding.inflate(layoutInflater)

    override fun hideLoading() {
        try {
            // dismiss can throw when the dialog is not attached. Any exception is dropped, so
            // calling this with no dialog showing has no effect.
            confirmDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun handleBackPress(callback: androidx.activity.OnBackPressedCallback) {
        // Back goes through the same confirmation as the toolbar's back path instead of closing at
        // once.
        hideKeyboardAndFinish()
    }

    override fun hideKeyboardAndFinish() {
        val title = getString(StringResources.title_upload)
        val message = getString(StringResources.cancel_post)
        val positive = getString(StringResources.ok)
        val negative = getString(StringResources.cancel)
        // Shows a cancel-post dialog. What OK and Cancel do is left to DialogClickListener code
        // 11.
        ViewUtils.showDialog(this, title, message, positive, negative, DialogClickListener(11, this), null, true)
    }

    override fun showDefaultScreen() {
        // The upload starts only when ViewUtils.validateNotEmpty passes on the post text, or when
        // the observation layout is showing.
        if (!ViewUtils.validateNotEmpty(binding.uploadEdtText) && binding.uploadSvObs.visibility != View.VISIBLE) {
            return
        }
        DecimalFormat("#.##")
        // Media is uploaded first, and the callback goes on to the post. Passing a null list is
        // left to the uploader.
        MediaUploader.upload(mediaList, MediaReadyCallback(this, 3))
    }

    override fun onInitExtras(bundle: Bundle?) {
        // The bundle is not read here. The intent extras are read in setupObservers instead.
        ActivityUtils.setup(this)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Static, so callers outside this class can start the submit with just the activity.
         */
        @JvmStatic
        fun submitUpload(activity: UploadActivity) {
            activity.run {
                var relatedId = ""
                // A plain edit sends the edited post's id. New and extend posts send "", and the
                // extended post's id goes through relatedTitle instead.
                if (isMediaEdit && !isMediaExtend) {
                    relatedId = post.id
                }
                // Only the visible layout's fields are sent: the hidden layout's fields are
                // cleared first. This means the fields are cleared in the form itself, not just in
                // what is sent.
                if (binding.uploadEdtText.visibility == View.GONE) {
                    binding.uploadEdtText.setText("")
                    binding.uploadEdtPostTitle.setText("")
                } else {
                    binding.uploadEdtDate.text = ""
                    binding.uploadEdtEnd.text = ""
                    binding.uploadEdtStart.text = ""
                    binding.uploadEdtTitle.setText("")
                    binding.uploadEdtEvaluation.setText("")
                    binding.uploadEdtObservation.setText("")
                    binding.uploadEdtWhereToNext.setText("")
                    binding.uploadEdtFollowUpDate.text = ""
                }
                val calendarText = binding.uploadEdtCalendar.text.toString()
                val isPrivate = binding.uploadCbPrivate.isChecked
                // An announcement counts only if the box is both visible and checked. A box ticked
                // earlier and then hidden is not sent.
                val isAnnouncement =
                    binding.uploadCbAnnouncement.visibility == View.VISIBLE &&
                        binding.uploadCbAnnouncement.isChecked
                val isDraft = binding.uploadImvDraft.visibility == View.VISIBLE
                val isCommentOff = binding.uploadCbCommentOff.isChecked
                val selectedOutcomes = outcomes.filter { it.isSelected }
                val title = pageTitle ?: ""
                // The order here is the order the view model receives. Index 0 is the post text, 2
                // the tagged ids, 4 the portfolio tag and 20 the related id. Reordering it shifts
                // every field that follows.
                val description = arrayOf(
                    binding.uploadEdtText.text.toString(),
                    taggedNames,
                    binding.uploadTvTag.tag as String,
                    outcomesText,
                    binding.uploadTvPortfolio.tag as String,
                    nqsText,
                    binding.uploadEdtTitle.text.toString(),
                    binding.uploadEdtDate.text.toString(),
                    binding.uploadEdtStart.text.toString(),
                    binding.uploadEdtEnd.text.toString(),
                    binding.uploadEdtObservation.text.toString(),
                    binding.uploadEdtEvaluation.text.toString(),
                    binding.uploadEdtWhereToNext.text.toString(),
                    binding.uploadEdtFollowUpDate.text.toString(),
                    theoristsText,
                    programsText,
                    principlesText,
                    mtopText,
                    kindergartenText,
                    binding.uploadEdtPostTitle.text.toString(),
                    if (binding.uploadRlRelated.visibility == View.VISIBLE) relatedTitle ?: "" else ""
                )
                // Keeps the display on while the upload runs.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                // the tagged ids at index 2 also go on their own ahead of the full field list
                viewModel.submitUpload(
                    mediaList,
                    description[2],
                    relatedId,
                    calendarText,
                    isPrivate,
                    isAnnouncement,
                    isDraft,
                    isCommentOff,
                    phoenixCups,
                    aboriginalWays,
                    hashTags,
                    pillars,
                    koolkidz,
                    taggedUsers,
                    programList,
                    selectedOutcomes,
                    title,
                    *description
                )
            }
        }

        /**
         * key is the preference name the value is stored under.
         */
        @JvmStatic
        fun logEvent(activity: UploadActivity, key: String, value: String) {
            // Draft fields are kept only for new posts, never for edits.
            if (!activity.isMediaEdit) ViewUtils.putStringPref(key, value)
        }
    }
}
