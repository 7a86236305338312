/*
 * Starts the app's screens and dialogs, and also acts as a media-loading helper. Each navigation
 * function in the companion builds an explicit Intent with string-keyed extras. It then starts the
 * target activity, launches it through an ActivityResultLauncher, or opens a URL in a Custom Tab.
 * Several choose their path by probing for a tablet view, by the file name, or by the stored user
 * type, and many alias functions forward to them unchanged. showTagsDialog and setMediaView fill
 * views instead of navigating. Instances hold one mode number that handle consults; the other
 * overrides open and close read-only descriptors, point media readers at an asset slice, and copy
 * GIF data into a byte array.
 */
package app.roster

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import au.com.dortelio.MyApplication
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.browser.WebViewActivity
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.checklist.ChecklistActivity
import au.com.dortelio.ui.childdetail.ChildDetailActivity
import au.com.dortelio.ui.curriculum.CurriculumActivity
import au.com.dortelio.ui.editmedia.EditMediaActivity
import au.com.dortelio.ui.eventdetail.EventDetailActivity
import au.com.dortelio.ui.excursion.ExcursionActivity
import au.com.dortelio.ui.feedback.FeedbackActivity
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import au.com.dortelio.ui.report.listing.ReportListingActivity
import au.com.dortelio.ui.roster.RosterActivity
import au.com.dortelio.ui.upload.UploadActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.wdullaer.materialdatetimepicker.time.Timepoint

import adapters.TagsAdapter
import buffers.BackingArray
import data.Repo
import app.ui.binding.LikesDialogBinding
import decoders.MediaDataInitializer
import engine.ResourceHolder
import executors.ThrowableStrategy
import navigation.ViewModelDelegates
import gif.AnimatedDrawable
import gifdecoder.StandardFrameDecoder
import app.cynenex.ResourceKey
import listeners.TimeSetListener
import loaders.DataOpener
import logging.LogTree
import options.LoadOptions
import pickerstyle.PickerVersion
import app.resources2.ColorIds
import app.resources2.Drawable2
import resources.R
import app.resources2.StringResources
import signatures.MediaSignature
import timepicker.TimePickerStrings
import transcoders.ByteArrayResource
import transcoders.ResourceConverter
import utils.AppUtils
import utils.TagItemClickListener
import utils.YoutubeUtils
import views.ViewBindingUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The mode field is public and mutable, so handle follows whatever value it holds when called, not
 * only the value given at construction.
 */
class NavigationHelper(@JvmField var mode: Int) :
    DataOpener<ParcelFileDescriptor>,
    MediaDataInitializer<AssetFileDescriptor>,
    ResourceConverter<AnimatedDrawable, ByteArray>,
    ThrowableStrategy,
    com.bumptech.glide.manager.m_2 {

    /**
     * Uses mode 24, which is not 20, so handle rethrows every throwable for instances made this
     * way.
     */
    constructor() : this(24)

    /**
     * Keeps mode only when it is one of the listed values and maps every other value to 0; for
     * example 5 stays 5, while 9, 17 or -1 become 0.
     */
    constructor(mode: Int, marker: Int) : this(
        when (mode) {
            1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16 -> mode
            else -> 0
        }
    )

    companion object {

        // Starts MainActivity with the fragment index, the timeline filter, and isClearTop stored
        // under the key "intent_open_from_push". When isHuaweiDevice is true, the task is cleared
        // and MainActivity becomes its root. Otherwise the intent carries no flags and is pushed
        // on the caller's task, which Android only allows when context is an Activity.
        @JvmStatic
        fun openMain(
            context: Context,
            isClearTop: Boolean = false,
            fragmentIndex: Int = 0,
            timelineFilter: String = "",
            isHuaweiDevice: Boolean = true
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("intent_main_screen", fragmentIndex)
            intent.putExtra("intent_open_from_push", isClearTop)
            intent.putExtra("intent_timeline_filter", timelineFilter)
            if (isHuaweiDevice) {
                // Assigning flags replaces the whole flag set rather than adding to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }

        /** openMain with Kotlin's default arguments, a set bit of mask taking that default. */
        @JvmStatic
        fun openMainWithDefaults(
            context: Context,
            isClearTop: Boolean,
            fragmentIndex: Int,
            timelineFilter: String?,
            mask: Int
        ) {
            // Bits 2, 4 and 8 of mask reset isClearTop, fragmentIndex and timelineFilter to their
            // defaults, and a null filter also becomes "". For example, mask 6 with isClearTop
            // true and fragmentIndex 3 gives false and 0. isHuaweiDevice is always passed as true
            // here, so this path always clears the task.
            openMain(
                context,
                if (mask and 2 != 0) false else isClearTop,
                if (mask and 4 != 0) 0 else fragmentIndex,
                if (mask and 8 != 0 || timelineFilter == null) "" else timelineFilter,
                true
            )
        }

        /** The maintenance staff's home: the ElteRex list. */
        @JvmStatic
        fun openElteRex(context: Context) {
            // Starts ElteRexActivity with no extras, on the task of the given context.
            context.startActivity(Intent(context, ElteRexActivity::class.java))
        }

        // If the probe finds the tablet view, it shows ChildDetailFragment inside the current
        // activity and adds it to the back stack. Otherwise it starts ChildDetailActivity with the
        // same data string and left-menu flag as extras. The fragment is built with both of its
        // middle flags false.
        @JvmStatic
        fun openChildDetail(
            baseActivity: BaseActivity<*>,
            datas: String,
            isFromLeftMenu: Boolean
        ) {
            // The tablet layout only contains this view id on tablet-sized screens
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.layout_tablet, null, false)
            // The inflated view is only used for this probe and is never attached. The resource
            // system picks which layout_tablet variant is inflated, and whether findChildViewById
            // returns a view decides the path.
            val tabletView = ViewBindingUtils.findChildViewById(R.id.layout_tablet, view)
            // This cast throws ClassCastException if the inflated root is not a ConstraintLayout,
            // before either path runs.
            view as ConstraintLayout
            if (tabletView != null) {
                val detailFragment = app.childdetail.ChildDetailFragment.newInstance(datas, false, false, isFromLeftMenu)
                baseActivity.replaceFragment(detailFragment, addToBackStack = true)
            } else {
                val intent = Intent(baseActivity, ChildDetailActivity::class.java)
                intent.putExtra("intent_child_details", datas)
                intent.putExtra("bundle_child_from_left_menu", isFromLeftMenu)
                baseActivity.startActivity(intent)
            }
        }

        // There are three outcomes. On tablet from login, it starts MainActivity with
        // "intent_select_task_from_login" true. On tablet otherwise, it swaps in the select-task
        // fragment on the current activity, passing true as the second argument. Without the
        // tablet view, it starts ReportListingActivity and forwards isFromLogin under the same
        // key.
        @JvmStatic
        fun openMainOrReportListing(baseActivity: BaseActivity<*>, isFromLogin: Boolean) {
            // The tablet layout only contains this view id on tablet-sized screens
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.layout_tablet, null, false)
            // Same layout probe as openChildDetail, with the same cast rule.
            val tabletView = ViewBindingUtils.findChildViewById(R.id.layout_tablet, view)
            view as ConstraintLayout
            if (tabletView != null) {
                if (isFromLogin) {
                    val s = Intent(baseActivity, MainActivity::class.java)
                    s.putExtra("intent_select_task_from_login", true)
                    baseActivity.startActivity(s)
                } else {
                    baseActivity.replaceFragment(ViewModelDelegates.createSelectTask(false), true)
                }
            } else {
                val intent = Intent(baseActivity, ReportListingActivity::class.java)
                intent.putExtra("intent_select_task_from_login", isFromLogin)
                baseActivity.startActivity(intent)
            }
        }

        // The extra keys differ from the parameter names: categoryType goes under
        // "intent_program_detail" and isFromLogin under "intent_open_from_push".
        @JvmStatic
        fun openMessageList(
            context: Context,
            categoryType: String?,
            isFromLogin: Boolean
        ) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("intent_program_detail", categoryType)
            intent.putExtra("intent_open_from_push", isFromLogin)
            context.startActivity(intent)
        }

        // id is sent under the curriculum program id key and compare as the feedback type number,
        // both unchecked; a null id is stored as a null extra.
        @JvmStatic
        fun openFeedback(
            baseActivity: BaseActivity<*>,
            id: String?,
            compare: Int
        ) {
            val intent = Intent(baseActivity, FeedbackActivity::class.java)
            intent.putExtra("intent_curriculum_program_id", id)
            intent.putExtra("intent_feedback_type", compare)
            baseActivity.startActivity(intent)
        }

        // isHProgram is stored under "intent_web_print"; a null customProgramScheme is put as a
        // null string extra.
        @JvmStatic
        fun openWebView(
            baseActivity: BaseActivity<*>,
            url: String,
            title: String,
            customProgramScheme: String?,
            isHProgram: Boolean
        ) {
            val intent = Intent(baseActivity, WebViewActivity::class.java)
            intent.putExtra("intent_web_url", url)
            intent.putExtra("intent_web_title", title)
            intent.putExtra("intent_web_custom_program", customProgramScheme)
            intent.putExtra("intent_web_print", isHProgram)
            baseActivity.startActivity(intent)
        }

        @JvmStatic
        fun openPdfOrCustomTab(
            baseActivity: BaseActivity<*>,
            payslipUrl: String?,
            title: String?
        ) {
            // Both null and "" return before any intent is built, so nothing opens.
            if (payslipUrl.isNullOrEmpty()) return

            // The suffix check is case-sensitive, so a URL ending in ".PDF" opens in a Custom Tab
            // instead of the viewer.
            if (payslipUrl.endsWith(".pdf") && !payslipUrl.contains("dropbox.com")) {
                val intent = Intent(baseActivity, ViewPdfUrlActivity::class.java)
                intent.putExtra("payslip_view_pdf_url", payslipUrl)
                // The id is the current epoch milliseconds truncated to Int, which keeps only the
                // low 32 bits, so it can be negative. Two calls in the same millisecond get the
                // same id.
                intent.putExtra(
                    "payslip_download_id",
                    System.currentTimeMillis().toInt()
                )
                intent.putExtra("payslip_view_pdf_title", title)
                baseActivity.startActivity(intent)
            } else {
                // The cast requires the activity's application to be MyApplication; its cacheStore
                // is passed where the Custom Tabs builder takes its session.
                val application = baseActivity.application as MyApplication
                // The toolbar colour is only attached to the dark colour scheme; the light scheme
                // keeps the tab's default toolbar.
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(baseActivity, ColorIds.colorPrimary))
                    .build()
                val customTabsIntent = CustomTabsIntent.Builder(application.cacheStore)
                    .setUrlBarHidingEnabled(true)
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
                    .setShowTitle(true)
                    .build()
                // Asks the browser to hide its star and download buttons; a browser that does not
                // know these extra keys ignores them.
                customTabsIntent.intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                    true
                )
                customTabsIntent.intent.putExtra(
                    "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON",
                    true
                )

                // Any exception from launching, such as when no installed app can handle the URI,
                // ends the call silently, with nothing shown to the user.
                try {
                    customTabsIntent.launchUrl(
                        baseActivity,
                        payslipUrl.toUri()
                    )
                } catch (e: Exception) {
                    return
                }
            }
        }

        @JvmStatic
        fun openChecklist(
            baseActivity: BaseActivity<*>,
            isCertainUser: Boolean
        ) {
            // isCertainUser is sent under the "intent_check_list_certain_staff" key.
            val intent = Intent(baseActivity, ChecklistActivity::class.java)
            intent.putExtra("intent_check_list_certain_staff", isCertainUser)
            baseActivity.startActivity(intent)
        }

        // The type string goes under "intent_event_details", the same key openRoster uses for its
        // date. A null context ends in a NullPointerException.
        @JvmStatic
        fun openEventDetail(context: Context?, type: String?) {
            val intent = Intent(context, EventDetailActivity::class.java)
            intent.putExtra("intent_event_details", type)
            context!!.startActivity(intent)
        }

        // "intent_media_edit" is always set to true, and isCrop goes under "intent_media_extend".
        // A null model is stored as a null extra, and a null context throws.
        @JvmStatic
        fun openUpload(
            context: Context?,
            curriculumModel: PostModel?,
            isCrop: Boolean
        ) {
            val intent = Intent(context, UploadActivity::class.java)
            intent.putExtra("intent_upload", curriculumModel)
            intent.putExtra("intent_media_edit", true)
            intent.putExtra("intent_media_extend", isCrop)
            context!!.startActivity(intent)
        }

        // The date goes under "intent_event_details", the key openEventDetail uses for its type
        // string.
        @JvmStatic
        fun openRoster(baseActivity: BaseActivity<*>, date: String) {
            val intent = Intent(baseActivity, RosterActivity::class.java)
            intent.putExtra("intent_event_details", date)
            baseActivity.startActivity(intent)
        }

        /** Opens the screen's side menu, or closes it when it is open. */
        @JvmStatic
        fun openMenu(baseActivity: BaseActivity<*>) = baseActivity.onSetupComplete()

        // categoryType goes under "intent_program_detail", the key openMessageList and
        // openProgramDetail also use; a null context throws.
        @JvmStatic
        fun openExcursion(context: Context?, categoryType: String?) {
            val intent = Intent(context, ExcursionActivity::class.java)
            intent.putExtra("intent_program_detail", categoryType)
            context!!.startActivity(intent)
        }

        // Starts EditMediaActivity through the caller's launcher, so its result arrives in that
        // launcher's callback. selectedMedia must be null or a Serializable list such as
        // ArrayList. Any other List makes the cast throw ClassCastException before the launch.
        @JvmStatic
        fun openEditMedia(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent?>,
            isAllowVideo: Boolean,
            selectedMedia: List<*>?
        ) {
            val intent = Intent(activity, EditMediaActivity::class.java)
            intent.putExtra("intent_camera_show_video", isAllowVideo)
            intent.putExtra("intent_camera_media_selected", selectedMedia as Serializable?)
            launcher.launch(intent)
        }

        // Starts CameraActivity through the launcher, always setting "intent_camera_return_result"
        // to true. isOnlyImage is sent under "intent_is_from_injury". selectedMedia follows the
        // same Serializable cast rule as in openEditMedia.
        @JvmStatic
        fun openCamera(
            activity: Activity, launcher: ActivityResultLauncher<Intent?>,
            selectedMedia: List<*>?, isAllowVideo: Boolean, isOnlyImage: Boolean = false,
            isAllowPdf: Boolean = false, isAllowAudio: Boolean = false,
        ) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("intent_camera_show_video", isAllowVideo)
            intent.putExtra("intent_camera_show_pdf", isAllowPdf)
            intent.putExtra("intent_camera_show_mp3", isAllowAudio)
            intent.putExtra("intent_camera_return_result", true)
            intent.putExtra("intent_is_from_injury", isOnlyImage)
            intent.putExtra("intent_camera_media_selected", selectedMedia as Serializable?)
            launcher.launch(intent)
        }

        // Builds one section per non-empty source, in a fixed order: likes, child goals, then the
        // post's tag lists in the order below. It shows them as a list in an AlertDialog whose OK
        // button dismisses it. A null or empty source adds no section, so with no data the dialog
        // opens on an empty list.
        @JvmStatic
        fun showTagsDialog(
            context: Context,
            title: String?,
            detail: PostModel?,
            feeds: MutableList<UserModel>?,
            goalModels: MutableList<GarnoToModel>?,
        ) {
            val dialog = AlertDialog.Builder(context)

            val items = ArrayList<BaseModel>()

            // Likes section
            if (!feeds.isNullOrEmpty()) {
                // Each liking user becomes a row carrying id, name and avatar URL, set on a fresh
                // HomePopupModel through copy.
                val tagName = feeds.map {
                    HomePopupModel().copy(
                        itemId = it.id,
                        name = it.userName,
                        imageUrl = it.avatarUrl,
                    )
                }

                // A null or empty title falls back to the likes title string, so callers that pass
                // only feeds still get a heading.
                val tempTitle = if (title.isNullOrEmpty()) {
                    context.getString(StringResources.title_likes)
                } else title
                items.add(BaseModel(tempTitle, tagName))
            }

            // Child Goals section
            if (!goalModels.isNullOrEmpty()) {
                // Goals with an empty title are dropped. If every title is empty, the section is
                // still added, with a heading and no rows.
                val tagGarnoTo = goalModels.mapNotNull { e ->
                    if (e.title.isNotEmpty()) {
                        e.title
                    } else return@mapNotNull null
                }
                // Uses an empty prefix, so each row holds only the goal's title text.
                items.add(
                    buildSection(
                        context.getString(StringResources.child_goal),
                        "",
                        tagGarnoTo
                    )
                )
            }

            // Process tagging information from PostModel
            detail?.let { postModel ->
                // Tag of learning
                if (postModel.outcomes.isNotEmpty()) {
                    // Each post list below becomes a section only when it is non-empty, keeping
                    // this top-to-bottom order in the dialog.
                    items.add(
                        buildSection(
                            context.getString(StringResources.tag_learning), "",
                            postModel.outcomes
                        )
                    )
                }

                // Boomerang Outcome
                if (postModel.aboriginalWay.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.boomerang_title), "",
                            postModel.aboriginalWay
                        )
                    )
                }

                // Pillars
                if (postModel.sevenPillars.isNotEmpty()) {
                    items.add(buildSection(context.getString(StringResources.pillars_title), "", postModel.sevenPillars))
                }

                // NQS
                if (postModel.nqs.isNotEmpty()) {
                    items.add(buildSection(context.getString(StringResources.upload_nqs), "", postModel.nqs))
                }

                // Theorists
                if (postModel.theorists.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.tagging_theorists), "",
                            postModel.theorists
                        )
                    )
                }

                // Principles
                if (postModel.principles.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.tagging_principles), "",
                            postModel.principles
                        )
                    )
                }

                // Milestones
                if (postModel.devMilestones.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.tagging_milestones), "",
                            postModel.devMilestones
                        )
                    )
                }

                // Kindergarten
                if (postModel.kindyOutcomes.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.qld_kindergarten_outcome),
                            "",
                            postModel.kindyOutcomes
                        )
                    )
                }

                // MTOP Outcome
                if (postModel.mtopOutcomes.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.mtop_outcomes),
                            "",
                            postModel.mtopOutcomes
                        )
                    )
                }

                // Goal
                if (postModel.koolKidz.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.kbc_title),
                            "",
                            postModel.koolKidz
                        )
                    )
                }

                // Tag Category
                if (postModel.customTags.isNotEmpty()) {
                    // Custom tags are the only section given a prefix, so a tag "art" is shown as
                    // "#art".
                    items.add(
                        buildSection(
                            context.getString(StringResources.hash_tagged_with), "#",
                            postModel.customTags
                        )
                    )
                }

                // Curriculum Program
                val tagDiaryModelList = ArrayList<String>().apply {
                    // Programs whose title is exactly "" are skipped. Unlike the goals section,
                    // this section is added only when at least one title remains.
                    postModel.programs.forEach { diaryModel ->
                        if (diaryModel.title == "") return@forEach
                        add(diaryModel.title)
                    }
                }

                if (tagDiaryModelList.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.curriculum_program),
                            "",
                            tagDiaryModelList
                        )
                    )
                }

                // Phoenix Recognition
                if (postModel.phoenixCups.isNotEmpty()) {
                    items.add(
                        buildSection(
                            context.getString(StringResources.phoenix_cups),
                            "",
                            postModel.phoenixCups
                        )
                    )
                }
            }

            // The list uses a vertical wrapper layout manager. A divider coloured with screen_bg
            // is placed between rows but not after the last one, and only when that colour id is
            // positive.
            val binding = LikesDialogBinding.inflate(LayoutInflater.from(context))
            val background = ColorIds.screen_bg
            val layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
            binding.recyclerView.run {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                if (background > 0) {
                    val divider = MaterialDividerItemDecoration(context, null,
                        layoutManager.orientation)
                    divider.setDividerColor(ContextCompat.getColor(context, background))
                    divider.setLastItemDecorated(false)
                    addItemDecoration(divider)
                }
            }
            // The adapter is built with the already-filled list before being attached; the notify
            // that follows runs only when there is at least one row.
            val adapter = TagsAdapter(context, items)
            binding.recyclerView.adapter = adapter
            if (adapter.dataList.isNotEmpty()) {
                adapter.notifyDataSetChanged()
            }
            // The click listener gets the same layout manager instance the RecyclerView uses.
            adapter.onItemClickListener = TagItemClickListener(
                layoutManager,
            )
            dialog.setView(binding.view)
            // The dialog is created before the OK listener is set, so the listener can dismiss
            // this exact instance.
            val showDialog = dialog.create()
            binding.okButton.setOnClickListener { _ ->
                showDialog.dismiss()
            }
            showDialog.show()
        }

        // Builds a dialog section whose entries are the given values, each with the prefix in front
        @JvmStatic
        fun buildSection(title: String, prefix: String, items: List<String>): BaseModel {
            // For example, prefix "#" with ["a", "b"] gives rows "#a" and "#b", each on a fresh
            // HomePopupModel; an empty list gives a titled section with no rows.
            return BaseModel(
                title,
                items.map {
                    HomePopupModel().copy(
                        content = prefix + it
                    )
                }
            )
        }

        @JvmStatic
        fun confirmLogout(activity: BaseActivity<*>) {
            // Shows a confirm dialog with the log-out title, the message, and OK and Cancel
            // labels. The positive handler dismisses the dialog first, then calls logout on the
            // activity; null is passed for the next handler.
            AppUtils.showConfirmDialog(
                activity,
                activity.getString(StringResources.log_out),
                activity.getString(StringResources.are_you_sure_log_out),
                activity.getString(StringResources.ok),
                activity.getString(StringResources.cancel),
                { dialog, _ ->
                    dialog.dismiss()
                    activity.logout()
                },
                null,
                true
            )
        }

        // True between 06:00 and 18:30 for parents or users without a user type
        @JvmStatic
        fun isDayTime(): Boolean {
            // Formats the current local time as zero-padded 24-hour "HH:mm", so string order
            // matches time order. "05:59" is below "06:00" and returns false, "18:30" is still
            // accepted, and "18:31" is above "18:30" and returns false.
            val formatString = android.text.format.DateFormat.format("HH:mm", Calendar.getInstance().time).toString()
            if (formatString < "06:00" || formatString > "18:30") {
                return false
            }
            // A missing preferences object and a missing key both give "", which counts like a
            // parent. The comparison ignores case, so "Parent" also passes, while any other
            // non-empty type returns false even inside the time window.
            val userType = AppUtils.preferences?.getString("pref_user_type", "") ?: ""
            return userType.isEmpty() || userType.equals("parent", ignoreCase = true)
        }

        // The program id, isShowCheck and isProgramSubmissionActive go under
        // "intent_program_detail", "intent_program_show_check" and
        // "intent_program_from_public_mode".
        @JvmStatic
        fun openProgramDetail(
            context: Context,
            progId: String?,
            isShowCheck: Boolean,
            isProgramSubmissionActive: Boolean,
        ) {
            context.startActivity(Intent(context, ProgramDetailActivity::class.java).apply {
                putExtra("intent_program_detail", progId)
                putExtra("intent_program_show_check", isShowCheck)
                putExtra("intent_program_from_public_mode", isProgramSubmissionActive)
            })
        }

        // Sends the same two flags and keys as openProgramDetail, but without a program id.
        @JvmStatic
        fun openCurriculum(
            baseActivity: BaseActivity<*>,
            isShowCheck: Boolean,
            isProgramSubmissionActive: Boolean,
        ) {
            baseActivity.startActivity(
                Intent(
                    baseActivity,
                    CurriculumActivity::class.java
                ).apply {
                    putExtra("intent_program_show_check", isShowCheck)
                    putExtra("intent_program_from_public_mode", isProgramSubmissionActive)
                })
        }

        @JvmStatic
        fun openProgramSubmission(
            context: Context,
            curDiaCentList: String?,
            isPublicForm: Boolean,
        ) {
            // The development-mode preference switches the host; a missing preferences object
            // counts as false and selects the production base.
            val baseUrlCacheValue =
                if (AppUtils.preferences?.getBoolean("pref_is_development_mode_enabled", false) == true)
                    "https://portal-develop.example/"
                else
                    "https://portal.example/"
            // Parents and users with no stored type get the parents page; any other type gets the
            // centre submission page. A type of "PARENT" matches, because the comparison ignores
            // case.
            val getUserType = AppUtils.preferences?.getString("pref_user_type", "") ?: ""
            val baseUrl = baseUrlCacheValue + if (getUserType.isEmpty() ||
                getUserType.equals("parent", ignoreCase = true)
            ) {
                "parents/program.aspx?programId=%s&centreId=%s&pId=%s&tkn=%s"
            } else {
                "_centre/programsubmission.aspx?programId=%s&centreId=%s&pId=%s&tkn=%s"
            }
            // The four placeholders are filled in order: program id, centre id, program user id,
            // token. For example, a programId of "P1" becomes "programId=P1&centreId=…". Public
            // forms add "&publicmode=1".
            val learningUrl = baseUrl.format(
                curDiaCentList,
                Repo.getCentreId(),
                Repo.getProgramUserId(),
                Repo.getProgramToken(),
            ).plus(if (isPublicForm) "&publicmode=1" else "")
            LogTree.debug()
            // Opens the finished URL in a plain Custom Tab, without the session, colours or hidden
            // buttons used by openPdfOrCustomTab.
            this.openUrlInBrowser(context, learningUrl)
        }

        @JvmStatic
        fun openUrlInBrowser(context: Context, url: String) {
            // No exception is caught here, so a launch failure reaches the caller.
            CustomTabsIntent.Builder()
                .build().launchUrl(
                    context,
                    url.toUri())
        }

        // Enables or disables every descendant view of the group
        @JvmStatic
        fun setChildrenEnabled(viewGroup: ViewGroup?, isEnabled: Boolean) {
            // viewGroup must be non-null or the !! throws. The group's own enabled state is left
            // as it is, and the recursion goes one call deeper for each nesting level.
            val childCount = viewGroup!!.childCount
            for (index in 0 until childCount) {
                val child = viewGroup.getChildAt(index)
                child.isEnabled = isEnabled
                if (child is ViewGroup) {
                    setChildrenEnabled(child, isEnabled)
                }
            }
        }

        // Sets up a media view with its thumbnail and play button
        @JvmStatic
        fun setMediaView(
            context: Context,
            filePath: String,
            mediaType: Int,
            defaultThumb: Int,
            ivPicture: ImageView,
            bPlay: ImageView,
            tvClickToPlay: CustomClickTextView,
        ) {
            // Picks a thumbnail path and button state from the type AppUtils reports for the path,
            // then loads the thumbnail into ivPicture. Audio and videos from other sources return
            // early without calling loadImage.
            var originalFilePath = filePath
            when (AppUtils.getMediaType(originalFilePath)) {
                "video" -> {
                    Log.d("setMediaView: ", AppUtils.getMediaType(originalFilePath) + " ___ " + originalFilePath)
                    bPlay.visibility = View.VISIBLE
                    bPlay.setBackgroundResource(Drawable2.btn_media_play)
                    bPlay.setImageResource(Drawable2.ic_gallery_play)
                    ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Only videos whose path contains one of these host strings, or that AppUtils
                    // treats as a storage URL, get a derived thumbnail. Any other video shows
                    // defaultThumb with the click-to-view text and returns.
                    if (originalFilePath.contains("res.cloudinary.com") ||
                        originalFilePath.contains("media.example") ||
                        AppUtils.isStorageUrl(originalFilePath)
                    ) {
                        tvClickToPlay.visibility = View.GONE
                        // Swaps the video extension for ".jpg" to form the thumbnail path. ".3gpp"
                        // is replaced before ".3gp", so "a.3gpp" becomes "a.jpg" rather than
                        // "a.jpgp". Each replace acts on every occurrence in the path, not only
                        // the final extension.
                        originalFilePath = originalFilePath.replace(".mp4", ".jpg")
                            .replace(".3gpp", ".jpg")
                            .replace(".3gp", ".jpg")
                            .replace(".mov", ".jpg")
                    } else {
                        tvClickToPlay.text = context.getString(StringResources.media_click_to_view)
                        ivPicture.setImageResource(defaultThumb)
                        return
                    }
                }

                "pdf" -> {
                    ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Hosted PDFs swap ".pdf" for ".jpg", and storage URLs get AppUtils' thumbnail
                    // URL. Any other PDF gets an empty path, which still flows to getResizedUrl
                    // and loadImage below, with defaultThumb as the placeholder.
                    originalFilePath = if (originalFilePath.contains("res.cloudinary.com") ||
                        originalFilePath.contains("media.example")
                    ) {
                        originalFilePath.replace(".pdf", ".jpg")
                    } else if (AppUtils.isStorageUrl(originalFilePath)) {
                        AppUtils.toStorageThumbnailUrl(originalFilePath)
                    } else {
                        ""
                    }

                    bPlay.visibility = View.VISIBLE
                    bPlay.background = null
                    bPlay.setImageResource(Drawable2.ic_media_view_pdf)
                    tvClickToPlay.visibility = View.VISIBLE
                    tvClickToPlay.text = context.getString(StringResources.media_click_to_view)
                }

                "youtube" -> {
                    bPlay.visibility = View.VISIBLE
                    bPlay.setBackgroundResource(Drawable2.btn_media_play)
                    bPlay.setImageResource(Drawable2.ic_gallery_play)
                    tvClickToPlay.visibility = View.GONE
                    ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    originalFilePath = "http://img.youtube.com/vi/" +
                            YoutubeUtils.getVideoId(originalFilePath) +
                            "/0.jpg"
                }

                "audio" -> {
                    // Audio shows a fixed icon, centred without scaling, hides both controls, and
                    // returns before any image load.
                    ivPicture.scaleType = ImageView.ScaleType.CENTER
                    ivPicture.setImageResource(Drawable2.ic_media_mp3)
                    bPlay.visibility = View.GONE
                    tvClickToPlay.visibility = View.GONE
                    return
                }

                else -> {
                    ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
                    bPlay.visibility = View.GONE
                    tvClickToPlay.visibility = View.GONE
                }
            }

            // The placeholder is only set when defaultThumb is positive. The signature is built
            // from the final thumbnail URL, so it changes whenever that URL changes.
            val thumb = AppUtils.getResizedUrl(mediaType, originalFilePath)
            val options = ResourceKey()
            if (defaultThumb > 0) {
                options.placeholder(defaultThumb)
            }
            options.signature(
                MediaSignature(
                    thumb
                )
            )
            AppUtils.loadImage(
                context, ivPicture, thumb, options, null
            )
        }

        /** openCamera with Kotlin's default arguments, a set bit of mask taking that default. */
        @JvmStatic
        fun openCameraWithDefaults(
            activity: Activity, launcher: ActivityResultLauncher<Intent?>, selectedMedia: List<*>?,
            isAllowVideo: Boolean, isOnlyImage: Boolean = false, isAllowPdf: Boolean = false, mask: Int = 0,
        ) {
            // Bits 16 and 32 of mask reset isOnlyImage and isAllowPdf to false; for example, mask
            // 48 clears both. isAllowAudio is not passed and takes openCamera's default of false.
            openCamera(
                activity, launcher, selectedMedia, isAllowVideo,
                if (mask and 16 != 0) false else isOnlyImage,
                if (mask and 32 != 0) false else isAllowPdf
            )
        }

        // The screens' other names for the functions above.
        @JvmStatic
        fun launchMediaPicker(activity: Activity, launcher: ActivityResultLauncher<Intent?>, selectedMedia: List<*>?,
            isAllowVideo: Boolean, isOnlyImage: Boolean, isAllowPdf: Boolean, mask: Int) =
            openCameraWithDefaults(activity, launcher, selectedMedia, isAllowVideo, isOnlyImage, isAllowPdf, mask)

        // Forwards all seven arguments to openCamera unchanged, so callers can enable audio, which
        // the mask-based variant cannot.
        @JvmStatic
        fun pickMedia(activity: Activity, launcher: ActivityResultLauncher<Intent?>, selectedMedia: List<*>?,
            isAllowVideo: Boolean, isOnlyImage: Boolean, isAllowPdf: Boolean, isAllowAudio: Boolean) =
            openCamera(activity, launcher, selectedMedia, isAllowVideo, isOnlyImage, isAllowPdf, isAllowAudio)

        // Reaches openCamera through pickMedia, so it starts CameraActivity with the same extras.
        @JvmStatic
        fun previewMedia(activity: Activity, launcher: ActivityResultLauncher<Intent?>, selectedMedia: List<*>?,
            isAllowVideo: Boolean, isOnlyImage: Boolean, isAllowPdf: Boolean, isAllowAudio: Boolean) =
            pickMedia(activity, launcher, selectedMedia, isAllowVideo, isOnlyImage, isAllowPdf, isAllowAudio)

        // Forwards to openEditMedia, keeping isAllowVideo before selectedMedia.
        @JvmStatic
        fun openMediaPicker(activity: Activity, launcher: ActivityResultLauncher<Intent?>, isAllowVideo: Boolean,
            selectedMedia: List<*>?) = openEditMedia(activity, launcher, isAllowVideo, selectedMedia)

        // Also forwards to openEditMedia with the same arguments, so it starts EditMediaActivity.
        @JvmStatic
        fun navigateToRightButtonMediaPreview(activity: Activity, launcher: ActivityResultLauncher<Intent?>,
            isAllowVideo: Boolean, selectedMedia: List<*>?) = openEditMedia(activity, launcher, isAllowVideo, selectedMedia)

        // Forwards to openMain, passing isHuaweiDevice through instead of the fixed true that
        // openMainWithDefaults uses.
        @JvmStatic
        fun openScreen(context: Context, isClearTop: Boolean, fragmentIndex: Int, timelineFilter: String,
            isHuaweiDevice: Boolean) = openMain(context, isClearTop, fragmentIndex, timelineFilter, isHuaweiDevice)

        // Differs from openChecklist only in the capital L of its name.
        @JvmStatic
        fun openCheckList(baseActivity: BaseActivity<*>, isCertainUser: Boolean) = openChecklist(baseActivity, isCertainUser)

        @JvmStatic
        fun openWebPage(baseActivity: BaseActivity<*>, url: String, title: String, customProgramScheme: String?,
            isHProgram: Boolean) = openWebView(baseActivity, url, title, customProgramScheme, isHProgram)

        // showDelete is passed as isShowCheck, so it sets the "intent_program_show_check" extra.
        @JvmStatic
        fun openProgram(context: Context, id: String?, showDelete: Boolean, isFromPublicMode: Boolean) =
            openProgramDetail(context, id, showDelete, isFromPublicMode)

        // Same forwarding as openProgram, with showDelete landing in "intent_program_show_check".
        @JvmStatic
        fun goToDiaryDetails(context: Context, id: String?, showDelete: Boolean, isFromPublicMode: Boolean) =
            openProgramDetail(context, id, showDelete, isFromPublicMode)

        // isFromPublicMode becomes isPublicForm, which appends "&publicmode=1" to the submission
        // URL when true.
        @JvmStatic
        fun openCustomProgram(context: Context, id: String?, isFromPublicMode: Boolean) =
            openProgramSubmission(context, id, isFromPublicMode)

        // Same forwarding as openCustomProgram, opening the program submission URL in a Custom
        // Tab.
        @JvmStatic
        fun goToFormDetails(context: Context, id: String?, isFromPublicMode: Boolean) =
            openProgramSubmission(context, id, isFromPublicMode)

        // Forwards all five arguments to showTagsDialog unchanged.
        @JvmStatic
        fun showUserList(context: Context, title: String?, detail: PostModel?, feeds: MutableList<UserModel>?,
            goalModels: MutableList<GarnoToModel>?) = showTagsDialog(context, title, detail, feeds, goalModels)

        // Seeds a 12-hour time picker from the field's text. The trimmed text is parsed with
        // "hh:mm aaa" in US locale, so "02:30 PM" seeds 14:30. Empty or unparseable text, such as
        // text without an AM/PM marker, leaves the calendar at the current time.
        @JvmStatic
        fun pickTime(baseActivity: BaseActivity<*>, editText: EditText) {
            val formatString = "hh:mm aaa"
            val simpleDateFormat: DateFormat = SimpleDateFormat(formatString, Locale.US)
            // This trim removes spaces and control characters from both ends.
            val currentText = editText.text.toString().trim { it <= ' ' }
            val datetime = Calendar.getInstance()
            if (currentText.isNotEmpty()) {
                try {
                    // A successful parse also replaces the calendar's date part with the parsed
                    // Date's, but only hour and minute are read below.
                    val date = simpleDateFormat.parse(currentText)
                    if (date != null) {
                        datetime.time = date
                    }
                } catch (e: ParseException) {
                }
            }

            // The listener gets the same calendar instance, the field and the format used for
            // parsing.
            val newTimeListener = TimeSetListener(datetime, editText, simpleDateFormat, 4)

            // HOUR_OF_DAY gives 0 to 23, so "12:15 AM" starts the picker at hour 0 and "12:15 PM"
            // at hour 12.
            val startHour = datetime[Calendar.HOUR_OF_DAY]
            val startMin = datetime[Calendar.MINUTE]
            // The picker gets the listener and a Timepoint with seconds fixed at 0; the last call
            // hands it the activity's support fragment manager with an empty tag.
            val tpd = com.wdullaer.materialdatetimepicker.time.b_2()
            tpd.G1 = newTimeListener
            tpd.Z1 = Timepoint(startHour, startMin, 0)
            tpd.a2 = false
            tpd.w2 = false
            tpd.b2 = ""
            tpd.c2 = false
            tpd.d2 = false
            tpd.e2 = true
            tpd.g2 = false
            tpd.h2 = false
            tpd.i2 = true
            tpd.j2 = TimePickerStrings.mdtp_ok
            tpd.m2 = TimePickerStrings.mdtp_cancel
            tpd.p2 = PickerVersion.VERSION_2
            tpd.T1 = null
            tpd.V0()
            tpd.b2 = "Select Time"
            tpd.E0(baseActivity.getSupportFragmentManager(), "")
        }
    }

    /**
     * Names ParcelFileDescriptor as the type that open produces and close releases.
     */
    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Mode 20 swallows the throwable. Every other mode, including 0 and the default 24, wraps it
     * in a RuntimeException with the original as its cause and throws.
     */
    override fun handle(t: Throwable) {
        when (mode) {
            20 -> return
            else -> throw RuntimeException("Request threw uncaught throwable", t)
        }
    }

    // Copies the raw GIF data out of the drawable's decoder
    override fun transcode(
        resource: ResourceHolder<AnimatedDrawable>,
        options: LoadOptions
    ): ResourceHolder<ByteArray> {
        // Works on a read-only view of the drawable's buffer, so the original buffer's position
        // and limit are left untouched.
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        val backingArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            BackingArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (backingArray != null && backingArray.offset == 0 && backingArray.limit == backingArray.data.size) {
            bytes = buffer.array()
        } else {
            // Copies from position 0 of a fresh view up to its limit, so the copy holds everything
            // below the limit wherever the position stood; a 1024-byte limit yields a 1024-byte
            // array.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(bytes)
        }
        return ByteArrayResource(bytes)
    }

    /**
     * A missing file throws FileNotFoundException. The caller holds the read-only descriptor until
     * it is passed to close.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File): ParcelFileDescriptor {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Passes the asset's start offset and length, so the retriever reads only that slice of the
     * underlying file, which matters when the asset is packed inside a larger file.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: AssetFileDescriptor) {
        retriever.setDataSource(data.fileDescriptor, data.startOffset, data.length)
    }

    /**
     * Closes the descriptor that open returned; an IOException from closing reaches the caller.
     */
    @Throws(IOException::class)
    override fun close(data: ParcelFileDescriptor) {
        data.close()
    }

    /**
     * Applies the same offset-and-length slice as initializeRetriever to a MediaExtractor; an
     * IOException from setDataSource reaches the caller.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: AssetFileDescriptor) {
        extractor.setDataSource(data.fileDescriptor, data.startOffset, data.length)
    }
}
