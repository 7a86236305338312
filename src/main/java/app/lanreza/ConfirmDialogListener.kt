/*
 * A confirm-dialog click handler that chooses its action by kind, casts first and second to the
 * screen and item that action expects, and then runs it. Most delete branches take the row out of
 * the screen's list before the request starts. They then launch the request on the view model's
 * viewModelScope, with centre, user and token read from SessionPrefs at click time. Results go to
 * view-model state through the extension functions in this package, not back to the list. A kind
 * paired with the wrong argument types fails its cast with a ClassCastException.
 */
package app.lanreza

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.nappydetails.NappyDetailActivity
import au.com.dortelio.ui.nappydetails.NappyDetailViewModel
import au.com.dortelio.ui.quasadex.QuasaDexActivity
import au.com.dortelio.ui.quasadex.QuasaDexViewModel
import au.com.dortelio.ui.parentincidentreports.MelraRioReportsActivity
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.pushnoti.PushViewModel
import au.com.dortelio.ui.report.attendances.AttendancesFragment
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import app.attendance.MibeNoInSender
import app.calvotor.details.CalvoTorUploadTask
import app.push.sendPushNotification
import app.sync.deletePostComment
import flow.ApiCallFlow
import app.norrotia.DayViewHolder
import app.norrotia.MultiViewAdapter
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import app.ui.binding.ActivityQuasaDexBinding
import app.ui.binding.ChoiceBinding
import databinding.PushNotificationBinding
import app.timeline.HomeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.UserSession as SessionPrefs
import app.ui.util.ViewUtils
import java.util.Locale

/**
 * Click listener shared by several dialogs; [kind] selects the action, [first] and [second] carry its arguments.
 */
class ConfirmDialogListener(val kind: Int, val first: Any, val second: Any) : DialogInterface.OnClickListener {

    /**
     * Puts the item in first and the activity in second, matching the branches that cast second as
     * the activity (0, 4, 9, 10 and 11); branches 3, 6 and 7 expect the activity in first and need
     * the primary constructor.
     */
    constructor(activity: BaseActivity<*>, item: Any, kind: Int) :
            this(kind, item, activity)

    /**
     * Only kind picks the branch; the clicked button, which, is never read.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val (activity, bottle) = Pair(second as LanreZaActivity, first as ReportModel)
                // With no binding2 the confirm is dropped before any loading is shown.
                if (activity.binding2 == null) return
                val childId = bottle.childId
                val id = bottle.bottleId
                // An empty bottle or child id also returns before loading is shown or the list is
                // changed, so the screen stays as it was.
                if (id.isEmpty() || childId.isEmpty()) return
                activity.showLoading()
                activity.binding2?.apply {
                    // The row leaves the list before the delete is sent; deleteBottle passes the
                    // API call's outcome to no state.
                    items.remove(bottle)
                    notifyDataSetChanged()
                }
                (activity.viewModel.value as LanreZaViewModel).apply {
                    viewModelScope.launch {
                        deleteBottle(childId, id)
                    }
                }
            }
            1 -> {
                // Here first is the adapter and second the holder, so this kind uses the primary
                // constructor.
                val (adapter, holder) = Pair(first as MultiViewAdapter, second as DayViewHolder)
                // Reads the item at the holder's position; a holder no longer bound has none, and
                // the confirm does nothing.
                val itemPosition = holder.d()
                if (itemPosition < 0) return
                val item = adapter.items[itemPosition] as DayAvailabilityModel
                // The listener gets 0 as its first argument, not itemPosition; the item itself
                // comes from the holder's current position.
                adapter.itemListener?.onItemClick(0, holder.itemView, item)
            }
            2 -> {
                val (viewpager, clickItem) = Pair(second as HomeFragment, first as RoomModel)
                // Saves the chosen room as the default timeline filter before the fragment is
                // told, so the choice is kept in preferences as well as shown.
                ViewUtils.putBooleanPref("pref_parent_timeline_default_filter", true)
                ViewUtils.putStringPref("pref_parent_timeline_filter_room_id", clickItem.id)
                ViewUtils.putStringPref("pref_parent_timeline_filter_room_name", clickItem.name)
                viewpager.onRoomSelected(clickItem)
                dialog?.dismiss()
            }
            3 -> {
                val (activity, messageItem) = Pair(first as MessageListActivity, second as MessageModel)
                // Loads the message with an empty CommentModel and false as the last argument.
                activity.messageViewModel.loadMessage(messageItem, CommentModel(), false)
            }
            4 -> {
                val (activity, nappyModel) = Pair(second as NappyDetailActivity, first as ReportModel)
                activity.showLoading()
                // The nappy row is removed before the request; every value the request flow emits
                // goes to mutableSaving through onNappyDeleted.
                activity.adapter.removeItem(nappyModel)
                (activity.viewModel as NappyDetailViewModel).apply {
                    val nappyId = nappyModel.reportId
                    val userId = SessionPrefs.getUserId()
                    val centreId = SessionPrefs.getCentreId()
                    val token = SessionPrefs.getToken()
                    // Collection runs in viewModelScope, so it stops when the view model is
                    // cleared.
                    preferences.requestByGroup(centreId, userId, token, nappyId)
                        .onEach { onNappyDeleted(it) }
                        .launchIn(viewModelScope)
                }
            }
            5 -> {
                val (dateHelper, activity) = Pair(first as ChoiceBinding, second as QuasaDexActivity)
                // The display text joins the selected dates with ", " and the tag joins them with
                // ","; each date is formatted with zero-padded month and day, so month 3 and day 7
                // end in "-03-07".
                val result = (dateHelper.checkBox as MaterialCalendarView).selectedDates.joinToString(separator = ", ") { date ->
                    String.format(Locale.US, "%02d-%02d-%02d", date.date.year, date.date.monthValue, date.date.dayOfMonth)
                }
                val id = (dateHelper.checkBox as MaterialCalendarView).selectedDates.joinToString(separator = ",") { date ->
                    String.format(Locale.US, "%02d-%02d-%02d", date.date.year, date.date.monthValue, date.date.dayOfMonth)
                }
                (activity.binding as ActivityQuasaDexBinding).notAttendanceTvDate.text = result
                (activity.binding as ActivityQuasaDexBinding).notAttendanceTvDate.tag = id
                (activity.viewModel as QuasaDexViewModel).loadAttendance((activity.binding as ActivityQuasaDexBinding).notAttendanceTvDate.text.toString())
                // The non-null assertion throws if the dialog is null.
                dialog!!.dismiss()
            }
            6 -> {
                val (activity, comment) = Pair(first as PostDetailActivity, second as CommentModel)
                activity.showLoading()
                activity.adapter?.apply {
                    items.remove(comment)
                    notifyDataSetChanged()
                }
                activity.postDetailViewModel.apply {
                    // activity.post must be set; the non-null assertion throws otherwise.
                    val postId = activity.post!!.id
                    val commentId = comment.commentId
                    val centreId = SessionPrefs.getCentreId()
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    // Each value from the delete call goes to the post's status flow through
                    // onCommentDeleted; postId is passed but not used there.
                    ApiCallFlow<Any> { deletePostComment(likeRepository, centreId, userId, token, postId, commentId) }
                        .onEach { onCommentDeleted(postId, it) }
                        .launchIn(viewModelScope)
                }
            }
            7 -> {
                val (activity, target) = Pair(first as PushNotificationActivity, second as String)
                (activity.viewModel as PushViewModel).apply {
                    val binding = activity.binding as PushNotificationBinding
                    // The message is read from the edit box at the moment of the click, and target
                    // comes from second.
                    val message = binding.pushEdtMsg.text.toString()
                    val centreId = SessionPrefs.getCentreId()
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    val centreName = SessionPrefs.getCentreName()
                    viewModelScope.launch {
                        sendPushNotification(
                            centreId, userId, token, centreName, message, target
                        )
                    }
                }
            }
            8 -> {
                val (fragment, bookingModel) = Pair(first as AttendancesFragment, second as ReportModel)
                // Spinner position 0 means no room and gives an empty id; any other position
                // indexes fragment.rooms directly, so that list must line up with the spinner
                // entries, index 0 included.
                val roomId = when (fragment.spnRoom.selectedItemPosition != 0) {
                    true -> (fragment.rooms[fragment.spnRoom.selectedItemPosition] as RoomModel).id
                    false -> ""
                }
                (fragment.getViewModel() as AttendancesViewModel).apply {
                    // Only status 1 counts as attended; any other value sends false.
                    val attended = bookingModel.status == 1
                    val childId = bookingModel.childId
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    // The signer is the signed-in user, as in the bulk sign-in (parentId).
                    val parentId = SessionPrefs.getParentId()
                    viewModelScope.launch {
                        MibeNoInSender(
                            this@apply, userId, token, parentId, attended, childId, roomId
                        ).invokeSuspend()
                    }
                }
            }
            9 -> {
                val (activity, report) = Pair(second as CalvoTorDetailsActivity, first as ReportModel)
                activity.showLoading()
                // The sleep row is removed before the task runs; the task gets the view model,
                // credentials, sleep id, child id and attendance date.
                activity.adapter.removeItem(report)
                (activity.viewModel.value as CalvoTorDetailsViewModel).apply {
                    val childId = report.childId
                    val sleepId = report.reportId
                    val date = report.attendanceDate
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    viewModelScope.launch {
                        CalvoTorUploadTask(
                            this@apply, userId, token, sleepId, childId, date
                        )()
                    }
                }
            }
            10 -> {
                val (activity, report) = Pair(second as SunscreenDetailActivity, first as ReportModel)
                // The report is removed from both activity.items and the adapter's items, and no
                // loading is shown here.
                activity.items?.remove(report)
                activity.adapter.apply {
                    items.remove(report)
                    notifyDataSetChanged()
                }
                (activity.viewModel as SunscreenDetailViewModel).apply {
                    val sunscreenId = report.reportId
                    val centreId = SessionPrefs.getCentreId()
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    // deleteSunscreen first emits EmptyParams, then either a true/false
                    // ObjectParams or an IdNameParams holding the error name; onSunscreenDeleted
                    // maps each one onto the events flow.
                    deleteSunscreen(centreId, userId, token, sunscreenId)
                        .onEach { onSunscreenDeleted(it) }
                        .launchIn(viewModelScope)
                }
            }
            11 -> {
                val (activity, report) = Pair(second as TemperatureDetailActivity, first as ReportModel)
                activity.showLoading()
                (activity.viewModel.value as TemperatureDetailViewModel).apply {
                    val temperatureId = report.reportId
                    val centreId = SessionPrefs.getCentreId()
                    val userId = SessionPrefs.getUserId()
                    val token = SessionPrefs.getToken()
                    viewModelScope.launch {
                        // temperatureDeleteFlow turns a success into ObjectParams(null) before
                        // publishing it to status, so no list is rebound.
                        temperatureDeleteFlow(
                            userId, token, centreId, temperatureId
                        )
                    }
                }
                // These removals run right after launch returns, without waiting for the delete to
                // finish.
                activity.checkList?.remove(report)
                activity.adapter.removeItem(report)
            }
            else -> {
                // Any kind not listed above expects an Activity in first and an
                // UnsignedInjuryResult in second.
                val (context, param) = Pair(first as Activity, second as UnsignedInjuryResult)
                Intent(
                    context, MelraRioReportsActivity::class.java
                ).apply {
                    putExtra("intent_injury_child", param.childId)
                    putExtra("intent_injury_child_name", param.childName)
                    // The result's reportId goes under the edit key, next to the child id, child
                    // name and parent id.
                    putExtra("intent_injury_edit", param.reportId)
                    putExtra("intent_injury_parent_id", param.parentId)
                }.also(context::startActivity)
            }
        }
    }
}
