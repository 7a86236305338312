/*
 * Handles clicks on the upload screen's option controls, with the behaviour fixed by the clickId
 * passed to the constructor. Each click does one of these: opens a date or time picker, shows the
 * portfolio menu, redraws the options, or builds an Intent from the UploadActivity's current
 * fields and starts it through one of that activity's launchers. The activity's binding and
 * launchers must be set up before any click arrives, since every branch reads them directly.
 */
package app.upload

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.resources2.StringResources
import app.ui.util.ViewUtils
import au.com.dortelio.ui.curriculum.CurriculumActivity
import au.com.dortelio.ui.editmedia.EditMediaActivity
import au.com.dortelio.ui.dormevia.DormeViaActivity
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity
import au.com.dortelio.ui.relatedposts.RelatedPostsActivity
import au.com.dortelio.ui.privitix.PriviTixActivity
import au.com.dortelio.ui.torrinia.TorriNiaActivity
import au.com.dortelio.ui.upload.UploadActivity
import cq.k_2
import java.io.Serializable
import java.util.Date

/**
 * One instance serves one control, and other controls reuse the class with a different clickId.
 * Ids outside 0 to 16 fall through to the portfolio menu, the same as id 2.
 */
class UploadOptionsClickListener(private val activity: UploadActivity, private val clickId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Each branch reads activity state at click time, not when the listener is made, so the
        // extras carry the selections as they stand when the user taps.
        when (clickId) {
            // Opens a date-time picker that writes into the calendar field, starting from the
            // current moment.
            0 -> ViewUtils.showDatePicker(
                activity, activity.binding.uploadEdtCalendar, null, Date(), true, true, true,
                activity.getString(StringResources.backdate_post)
            )
            1 -> {
                // Parents (or users without a stored type) tag children, staff tag people
                val intent = if (
                    (ViewUtils.prefs?.getString("pref_user_type", "") ?: "").let {
                        // When the preferences object or the key is missing, the value is an empty
                        // string, which takes the ParentTagChildrenActivity path without any
                        // further check.
                        it.isEmpty() || k_2.a0(it, "parent", true)
                    }
                ) {
                    Intent(activity, ParentTagChildrenActivity::class.java)
                } else {
                    // The staff path adds a flag marking the launch as coming from upload, along
                    // with the activity's current isMediaExtend value.
                    Intent(activity, PriviTixActivity::class.java).apply {
                        putExtra("intent_media_from_upload", true)
                        putExtra("intent_media_extend", activity.isMediaExtend)
                    }
                }
                // Both branches start through updateTagLauncher, so the result of either picker
                // comes back on that one launcher.
                val tagLauncher = activity.updateTagLauncher
                tagLauncher.launch(intent)
            }

            2 -> activity.showPortfolioMenu()
            // This launch goes through permissionLauncher rather than one of the media launchers.
            // It passes the current mediaList and pageTitle, along with flags for video, PDF and
            // MP3.
            3 -> activity.permissionLauncher.launch(
                Intent(activity, EditMediaActivity::class.java).apply {
                    putExtra("intent_camera_show_video", true)
                    putExtra("intent_camera_show_pdf", true)
                    putExtra("intent_camera_show_mp3", true)
                    putExtra("intent_camera_media_selected", activity.mediaList)
                    putExtra("intent_open_from_push", true)
                    putExtra("intent_camera_grid_type", activity.pageTitle)
                }
            )

            // Ids 4 and 5 share one handler, and ids 6 and 7 share another. The clicked view is
            // cast to TextView, so these ids must only be set on TextViews, and a null view
            // throws.
            4 -> activity.showDatePicker(view as TextView)
            5 -> activity.showDatePicker(view as TextView)
            6 -> activity.showTimePicker(view as TextView)
            7 -> activity.showTimePicker(view as TextView)

            8 -> activity.mediaPickerLauncher.launch(
                Intent(activity, DormeViaActivity::class.java).apply {
                    // The numeric upload type selects which list DormeViaActivity shows: 7
                    // here, then 1, 5, 4 and 6 below.
                    putExtra("intent_upload_type", 7)
                    // The link target comes from calling toString on the tag view's tag object, so
                    // a null tag is sent as the text "null".
                    putExtra(
                        "intent_upload_link_to", activity.binding.uploadTvTag.tag.toString()
                    )
                    putExtra("intent_tag_people", activity.outcomes)
                }
            )

            9 -> activity.updateRelatedLauncher.launch(
                Intent(activity, TorriNiaActivity::class.java).apply {
                    putExtra("intent_tag_people", activity.taggedUsers)
                }
            )

            10 -> activity.programLauncher.launch(
                Intent(activity, RelatedPostsActivity::class.java).apply {
                    // The same tag string goes out here under intent_tag_people, whereas case 8
                    // sends it as intent_upload_link_to.
                    putExtra("intent_tag_people", activity.binding.uploadTvTag.tag.toString())
                    putExtra("intent_media_extend", activity.isMediaExtend)
                    putExtra("intent_upload_related", activity.relatedPost)
                    putExtra("intent_upload_link_to", activity.relatedTitle)
                }
            )

            11 -> activity.portfolioLauncher.launch(
                Intent(activity, DormeViaActivity::class.java).apply {
                    // Type 1 sends the full set of current tagging texts, one extra for each
                    // framework, plus phoenixCups.
                    putExtra("intent_upload_type", 1)
                    putExtra("intent_upload_tagging_learning", activity.outcomesText)
                    putExtra("intent_upload_tagging_nqs", activity.nqsText)
                    putExtra("intent_upload_tagging_theorists", activity.theoristsText)
                    putExtra("intent_upload_tagging_principles", activity.principlesText)
                    putExtra("intent_upload_tagging_milestones", activity.programsText)
                    putExtra("intent_upload_tagging_mtop", activity.mtopText)
                    putExtra("intent_upload_tagging_qld", activity.kindergartenText)
                    putExtra("intent_upload_tagging_aboriginal", activity.aboriginalWays)
                    putExtra("intent_upload_phoenix_cups", activity.phoenixCups)
                }
            )

            12 -> activity.cameraLauncher.launch(
                Intent(activity, DormeViaActivity::class.java).apply {
                    putExtra("intent_upload_type", 5)
                    putExtra("intent_tag_people", activity.pillars)
                }
            )

            13 -> activity.videoLauncher.launch(
                Intent(activity, DormeViaActivity::class.java).apply {
                    putExtra("intent_upload_type", 4)
                    putExtra("intent_tag_people", activity.koolkidz)
                }
            )

            14 -> activity.documentLauncher.launch(
                Intent(activity, DormeViaActivity::class.java).apply {
                    putExtra("intent_upload_type", 6)
                    putExtra("intent_tag_people", activity.hashTags)
                }
            )

            15 -> activity.contactsLauncher.launch(
                Intent(activity, CurriculumActivity::class.java).apply {
                    putExtra("intent_program_for_upload", true)
                    // This cast throws if programList is not Serializable.
                    // A null list (nothing picked yet) goes through.
                    putExtra("intent_web_custom_program", activity.programList as Serializable?)
                }
            )

            // The private box is only ever checked here, never cleared, and the options are redrawn
            // whether or not any users are tagged.
            16 -> {
                // The condition is true only when taggedUsers holds at least one entry.
                if (activity.taggedUsers.isNullOrEmpty().not()) {
                    activity.binding.uploadCbPrivate.isChecked = true
                }
                // The redraw is called after any checkbox change, so that change is already in
                // place when the options are redrawn.
                activity.updateOptionsVisibility()
            }

            else -> activity.showPortfolioMenu()
        }
    }
}
