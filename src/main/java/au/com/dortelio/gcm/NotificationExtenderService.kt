/*
 * Turns an incoming push payload into a locally posted notification. The payload's "action" and
 * "id" strings choose the target activity and its extras, and a missing data object or an unknown
 * action falls back to SplashActivity. On Oreo and later the notification channels are registered
 * first. The parent activities declared for the target are then stacked ahead of it and wrapped
 * into one pending intent. A notification carrying the event's title and message is posted with
 * that pending intent, under a random id that also serves as the pending intent's request code.
 */
package au.com.dortelio.gcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity
import au.com.dortelio.ui.centercheckin.QuaneRiaActivity
import au.com.dortelio.ui.checklist.ChecklistActivity
import au.com.dortelio.ui.childdetail.ChildDetailActivity
import au.com.dortelio.ui.eventdetail.EventDetailActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.splash.SplashActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity
import com.onesignal.p2_2
import com.onesignal.z3_2
import d0.d_2
import k3.b0_2
import k3.d0_2
import k3.d1_2
import repository.AppRepository
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import u5.a_2
import app.ui.util.ThemeDefaults
import utils.Utils
import java.util.Random

class NotificationExtenderService : z3_2 {
    override fun remoteNotificationReceived(
        context: Context?,
        notification: p2_2?,
    ) {
        val event = notification!!.d
        if (event != null) {
            val data = event.i

            // Both keys default to empty when absent, so a payload with data but no action reaches
            // the final else branch and still opens SplashActivity.
            val mainIntent = if (data == null) {
                Intent(context, SplashActivity::class.java)
            } else {
                val payload = event.i
                val action = data.optString("action", "")
                val id = payload.optString("id", "")

                when (action) {
                    "post" -> Intent(context, PostDetailActivity::class.java).apply {
                        putExtra("intent_post_media", id)
                    }

                    "event" -> Intent(context, EventDetailActivity::class.java).apply {
                        putExtra("intent_event_details", id)
                    }

                    "medication" -> Intent(context, MedicationDetailActivity::class.java).apply {
                        putExtra("intent_injury_child", id)
                        putExtra("intent_injury_child_name", "")
                    }

                    "incidentreport" -> Intent(context, MelraRioReportsActivity::class.java).apply {
                        putExtra("intent_injury_child", id)
                    }

                    "boards" -> Intent(context, BoardDetailsActivity::class.java).apply {
                        putExtra("intent_curriculum_program_id", id)
                    }

                    "brirator" -> {
                        if (id.isEmpty()) {
                            Intent(context, MarketListingActivity::class.java)
                        } else {
                            Intent(context, MarketItemDetailActivity::class.java).apply {
                                putExtra("intent_curriculum_program_id", id)
                            }
                        }
                    }

                    "tasks" -> {
                        // These are exact, case-sensitive matches on the id, so "StaffTasks" would
                        // fall through to the report screen.
                        when {
                            id == "stafftasks" -> {
                                Intent(context, StaffDiaryActivity::class.java)
                            }

                            id == "checklists" -> {
                                Intent(context, ChecklistActivity::class.java)
                            }

                            else -> {
                                // Any task id other than the two above opens the report screen:
                                // "calvotor" selects the sleep check page, everything else the
                                // attendance page.
                                Intent(context, ReportActivity::class.java).apply {
                                    // Both page labels come from context, so with a null context
                                    // the extra is null rather than either page name.
                                    val attendancePage = context?.getString(StringResources.title_attendance)
                                    putExtra(
                                        "intent_report_page",
                                        if (id == "calvotor") context?.getString(StringResources.sleep_check) else attendancePage,
                                    )
                                }
                            }
                        }
                    }

                    "staffmessage" -> {
                        // A missing or empty user type counts as not staff, and so does "Parent"
                        // in any letter case. A value such as "staff" counts as staff and opens
                        // the message list.
                        val isStaff = (Utils.getPrefs()?.getString("pref_user_type", "") ?: "")
                            .let { it.isNotEmpty() && !it.equals("parent", true) }
                        // Non-staff users get the same listing-or-detail choice as the "brirator"
                        // action instead of the message list.
                        if (!isStaff) {
                            if (id.isEmpty()) {
                                Intent(context, MarketListingActivity::class.java)
                            } else {
                                Intent(context, MarketItemDetailActivity::class.java).apply {
                                    putExtra("intent_curriculum_program_id", id)
                                }
                            }
                        } else {
                            Intent(context, MessageListActivity::class.java).apply {
                                putExtra("intent_program_detail", id)
                                putExtra("intent_open_from_push", true)
                            }
                        }
                    }

                    "checkin" -> Intent(context, QuaneRiaActivity::class.java)
                    "child", "childprofile" -> {
                        // The tablet layout only contains this view on tablet configurations
                        val tabletRoot = LayoutInflater.from(context!!).inflate(LayoutIds.layout_tablet, null, false)
                        // A non-null result from a_2.r for ViewIds.layout_tablet sends the child
                        // id to MainActivity. A null result sends it to ChildDetailActivity.
                        val tabletView = a_2.r(ViewIds.layout_tablet, tabletRoot)
                        tabletRoot as ConstraintLayout
                        (
                            if (tabletView != null) {
                                Intent(context, MainActivity::class.java)
                            } else {
                                Intent(context, ChildDetailActivity::class.java)
                            }
                        ).apply {
                            putExtra("intent_child_details", id)
                        }
                    }

                    else -> Intent(context, SplashActivity::class.java)
                }
            }

            mainIntent.putExtra("intent_open_from_push", true)

            val channelID = ThemeDefaults.getOrRegenerateChannelID()
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels must exist on API 26 and later before anything can be posted to them.
            // AppRepository.prepareChannels runs first, then the channel built for channelID is
            // registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppRepository.prepareChannels()
                manager.createNotificationChannel(
                    AppRepository.createChannelNotification(channelID)
                )
            }

            mainIntent.putExtra("intent_open_from_push", true)
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // drops the app's existing task so the tapped screen starts fresh.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val title: CharSequence? = event.g
            val message: CharSequence? = event.h
            // nextInt(8999) gives 0 to 8998, so the id falls between 1000 and 9998. It serves as
            // both the pending intent's request code and the notification id, so two pushes that
            // draw the same number replace each other.
            val oslNoti = Random().nextInt(8999) + 1000

            // Build the back stack from the declared parent activities of the target activity
            val intentList = ArrayList<Intent>()
            var component = mainIntent.component
            // Every intent built above names its class explicitly, so the package manager is
            // consulted only if no component is set.
            if (component == null) {
                component = mainIntent.resolveActivity(context!!.packageManager)
            }
            if (component != null) {
                // Size is read once before the loop, so each parent is inserted at that same
                // index, ahead of the ones found earlier. For target C with parent B, whose parent
                // is A, the list becomes A, B, and then C is appended last.
                val size = intentList.size
                try {
                    while (true) {
                        val parentIntent = d_2.s(context, component) ?: break
                        intentList.add(size, parentIntent)
                        component = parentIntent.component
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                    throw IllegalArgumentException(e)
                }
            }
            intentList.add(mainIntent)
            if (intentList.isEmpty()) {
                throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
            }
            val intents = intentList.toTypedArray()
            // Only the root of the stack also gets TASK_ON_HOME, so backing out past the root
            // returns to the home screen. The root is copied before the flags are added.
            intents[0] = Intent(intents[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            )
            // FLAG_IMMUTABLE is required for pending intents on API 31 and later.
            // FLAG_UPDATE_CURRENT makes a matching pending intent with the same request code take
            // the new extras.
            val resultPendingIntent = d1_2.a(
                context,
                oslNoti,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                null
            )

            // Generate Notification Builder
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notifBuilder = d0_2(context, "channel-01")
            notifBuilder.v.icon = Drawable2.ic_stat_onesignal_default
            notifBuilder.e = d0_2.b(title)
            notifBuilder.d(16, true)
            notifBuilder.f = d0_2.b(message)
            notifBuilder.f(defaultSoundUri)
            val bigTextStyle = b0_2(0)
            bigTextStyle.f = d0_2.b(message)
            notifBuilder.g(bigTextStyle)
            notifBuilder.g = resultPendingIntent
            // Posting under oslNoti means a later push that draws the same number updates this
            // notification rather than adding another.
            manager.notify(oslNoti, notifBuilder.a())
        }
        // Reached on every call, including when event is null and nothing was posted.
        notification.a(null)
    }
}
