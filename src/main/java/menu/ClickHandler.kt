/*
 * Routes a click to one of many screens, chosen by the integer type fixed at construction, and
 * acts on target, which each branch casts to the one class it expects. onClick sends types 0
 * through 28 to their own private handlers, and any other value clears target as an InputPanel. A
 * type paired with a target of a different class throws ClassCastException only when the click
 * happens. Handlers change the UI directly (arrows, dialogs, popups, chips, cleared fields), move
 * between screens, or read session values and start a request whose result goes to a collector
 * bound to the target's view model. The class holds only type and target, so counters, timers and
 * filter flags that must survive between clicks live on the targets.
 */
package menu

import android.app.AlertDialog
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.w_2
import androidx.recyclerview.widget.RecyclerView

import alert.AlertActionListener
import app.ui.base.BaseBindingFragment as BaseFragment
import channels.ChannelScope
import channels.ChannelScopeImpl
import comments.CommentCollector
import compat.CompatAlertDialog
import app.lanreza.ConfirmDialogListener
import app.diary.ui.StaffDiaryFragment
import app.mibeno.DialogDismissListener
import app.excursion.listeners.DismissDialogListener
import app.boarddetails.DispatchClickListener
import dispatch.DispatcherHolder
import app.library.download.PreviewFragment
import popup.PopupMenuBuilder
import input.ClearableInput
import input.InputPanel
import app.report.adapter.ItemClickListener
import meetings.MeetingUpdateCollector
import app.reflections.ReflectionMembersAdapter
import app.checklist.OptionMenuClickListener
import app.roster.NavigationHelper
import app.notifications2.StaffNotificationsFragment
import app.privitix.PersonAdapter
import permission.PermissionHelper
import app.publicmode.PublicModeCountdownTimer
import app.publicmode.VisitorSignOutHCollector
import documents.SearchCallback
import session.UserSession
import app.staff.StaffWindowFragment
import utils.ActivityUtils
import session.SessionHolder
import app.ui.util.ViewUtils
import app.viewmodel.actions.loadDownloads
import kotlinx.coroutines.launch
import views.ViewFinder
import waitlist.SubmitWaitListBlock
import app.waitlist.WaitListStep1Fragment
import app.waitlist.WaitListStep2Fragment
import app.waitlist.WaitListStep3Fragment

import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import au.com.dortelio.ui.menu.MenuFragment
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.quasadex.QuasaDexActivity
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import au.com.dortelio.ui.publicmode.PublicModeActivity
import au.com.dortelio.ui.publicmode.VisitorSignInFragment
import au.com.dortelio.ui.publicmode.VisitorSignOuFragment
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.report.attendances.AttendancesFragment
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity
import au.com.dortelio.ui.privitix.PriviTixActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import au.com.dortelio.ui.view.messageview.MessageView
import au.com.dortelio.ui.view.searchview.SearchView
import au.com.dortelio.ui.waitlist.WaitListActivity
import au.com.dortelio.ui.waitlist.WaitListViewModel

import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.tb1
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.williamww.silkysignature.views.SignaturePad

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.resources2.StringResources
import app.resources2.ViewIds

import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.ui.binding.ChoiceBinding
import app.ui.binding.ClickEditBinding
import app.ui.binding.FragmentStaffDiaryBinding
import app.ui.binding.MenuFragmentBinding
import app.ui.binding.MultiGridBinding
import app.ui.binding.MultiViewBinding
import app.ui.binding.ActivityQuasaDexBinding
import databinding.StaffMeetingDetailsBinding
import databinding.TagPeopleBinding
import app.ui.binding.VisitorSignInBinding
import app.ui.binding.VisitorSignOutBinding
import app.ui.binding.WaitListStep1Binding

import app.sync.commentSendCoroutine
import app.sync.SignOutRequester
import app.sync.updateAttendance
import kotlinx.coroutines.flow.flow

// type 값에 따라 대상 화면의 클릭 동작을 수행
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type is a val, so a given listener runs the same branch on every click. Values outside 0
        // to 28, negative ones included, fall to the else branch, which casts target to InputPanel
        // and clears it.
        when (type) {
            0  -> handleType0(view)
            1  -> handleType1(view)
            2  -> handleType2(view)
            3  -> handleType3(view)
            4  -> handleType4(view)
            5  -> handleType5(view)
            6  -> handleType6(view)
            7  -> handleType7(view)
            8  -> handleType8(view)
            9  -> handleType9(view)
            10 -> handleType10(view)
            11 -> handleType11(view)
            12 -> handleType12(view)
            13 -> handleType13(view)
            14 -> handleType14(view)
            15 -> handleType15(view)
            16 -> handleType16(view)
            17 -> handleType17(view)
            18 -> handleType18(view)
            19 -> handleType19(view)
            20 -> handleType20(view)
            21 -> handleType21(view)
            22 -> handleType22(view)
            23 -> handleType23(view)
            24 -> handleType24(view)
            25 -> handleType25(view)
            26 -> handleType26(view)
            27 -> handleType27(view)
            28 -> handleType28(view)
            else -> { (target as InputPanel).clear() }
        }
    }

    // MenuFragment — 화살표 상태 전환 후 메뉴 그룹 갱신
    private fun handleType0(view: View) {
        // The clicked view's selected state picks the direction. A selected view turns the arrow
        // unselected with the down icon, and an unselected view turns it selected with the right
        // icon. If the clicked view is imgArrow itself, the second isSelected check below reads
        // the state already flipped here.
        val fragment = target as MenuFragment
        if (view.isSelected) {
            (fragment.binding as MenuFragmentBinding).imgArrow.isSelected = false
            (fragment.binding as MenuFragmentBinding).imgArrow.setImageResource(Drawable2.ic_arrow_down)
        } else {
            (fragment.binding as MenuFragmentBinding).imgArrow.isSelected = true
            (fragment.binding as MenuFragmentBinding).imgArrow.setImageResource(Drawable2.ic_menu_arrow_right)
        }
        // Without a menu adapter only the arrow changes and the groups are left as they are.
        val adapter = fragment.menuAdapter ?: return
        if (view.isSelected) {
            // A selected view resets every group through the adapter in one call.
            adapter.resetGroups()
        } else {
            // toggleGroup is called once for each group, so the outcome for each group depends on
            // its state before the click.
            for (group in adapter.groups) {
                adapter.toggleGroup(group)
            }
        }
    }

    // QuasaDexActivity — 날짜 다중 선택 다이얼로그
    private fun handleType1(view: View) {
        val activity = target as QuasaDexActivity
        // The layout is inflated without a parent. The AlertDialog built at the end becomes its
        // container through setView.
        val rootView = LayoutInflater.from(activity).inflate(LayoutIds.dialog_multiple_date, null, false)
        val calendarViewId = ViewIds.calendarView
        // The calendar is required. If the layout lacks it, a NullPointerException naming the
        // resource id is thrown before any dialog is built.
        val calendarView = ViewFinder.findChildViewById(calendarViewId, rootView) as MaterialCalendarView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(calendarViewId))
        // The calendar is stored in the binding's checkBox slot, which is why it is cast back to
        // MaterialCalendarView when dates are preselected below.
        val calendarBinding = ChoiceBinding(rootView as LinearLayout, calendarView, 0)
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        // Calendar.MONTH is zero-based and CalendarDay is given a 1-based month here, hence the
        // +1. A Calendar month of 2 becomes month 3.
        val day1 = CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH])
        // The same Calendar is moved forward one year, so the selectable range runs from today to
        // the same day next year. On a leap day, Calendar.add lands on the 28th.
        calendar.add(Calendar.YEAR, 1)
        val day2 = CalendarDay(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH])

        // The first day of the week, the minimum and maximum dates and the month display mode are
        // staged in one edit and applied together by commit.
        calendarView.state()
            .edit()
            .setFirstDayOfWeek(DayOfWeek.MONDAY)
            .setMinimumDate(day1)
            .setMaximumDate(day2)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()

        // Multiple selection lets every date already listed in the text field be preselected and
        // then changed in the dialog.
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE

        // Earlier choices are read back from the text field as comma-separated yyyy-MM-dd values.
        // An empty field splits into one empty part, and that part fails to parse.
        val dates = (activity.binding as ActivityQuasaDexBinding).notAttendanceTvDate.text.toString()
        val parts = dates.split(",".toRegex()).toTypedArray()

        for (part in parts) {
            // Parsing uses a fixed pattern with Locale.US. Any part that throws, such as an empty
            // string or another format, is skipped silently, so a malformed field gives fewer or
            // no preselected dates rather than an error.
            try {
                (calendarBinding.checkBox as MaterialCalendarView).setDateSelected(
                    CalendarDay.from(LocalDate.parse(part.trim(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))),
                    true)
            } catch (_: Exception) {
            }
        }

        // The dialog can be cancelled by back or outside touch. Only the OK listener receives
        // calendarBinding and the activity, so only it can read the chosen dates. Cancel gets
        // nothing but a type value.
        AlertDialog.Builder(activity).apply {
            setCancelable(true)
            setView(calendarBinding.linearRoot)
            setPositiveButton(activity.getText(StringResources.ok), ConfirmDialogListener(5, calendarBinding, activity))
            setNegativeButton(activity.getText(StringResources.cancel), DismissDialogListener(4))
        }.show()
    }

    // StaffNotificationsFragment
    private fun handleType2(view: View) {
        val fragment = target as StaffNotificationsFragment
        // The Intent uses the fragment's base activity as its context, and the fragment starts
        // PushNotificationActivity.
        fragment.startActivity(Intent(fragment.requireBaseActivity(), PushNotificationActivity::class.java))
    }

    // PreviewActivity
    private fun handleType3(view: View) {
        (target as PreviewActivity).finish()
    }

    // PreviewFragment — 저장소 권한 확인 후 파일 다운로드
    private fun handleType4(view: View) {
        val fragment = target as PreviewFragment
        // Up to Android 11 (R) the storage write permission is checked first. On newer versions
        // the check is skipped and the download starts at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            val activity = fragment.requireBaseActivity()
            for (permission in permissions) {
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result launches
                // the request and returns, so this click does not download. A later click after
                // the grant does.
                if (PermissionHelper.checkPermission(activity, permission) != 0) {
                    fragment.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    return
                }
            }
        }
        val viewModel = (fragment.viewModel.value as DownloadViewModel)
        // The download list holds only this fragment's url.
        val urls = listOf(fragment.url)
        // loadDownloads runs in a launched coroutine, so the click returns before the download
        // finishes.
        e_2.G(viewModel).launch { loadDownloads(viewModel, urls) }
    }

    // AddPrivateNoteActivity
    private fun handleType5(view: View) {
        val activity = target as AddPrivateNoteActivity
        val items = activity.medias
        // The current media list is handed to the picker. Its result arrives through
        // attachLauncher on the activity, not in this method.
        NavigationHelper.openMediaPicker(activity, activity.attachLauncher, true, items)
    }

    // ProgramDetailActivity
    private fun handleType6(view: View) {
        val activity = target as ProgramDetailActivity
        // The preview is opened with the activity's items. Any result comes back through
        // mediaLauncher.
        NavigationHelper.previewMedia(activity, activity.mediaLauncher as ActivityResultLauncher<Intent?>, activity.items, false, false, false, false)
    }

    // PublicModeActivity — 연속 탭 3회 시 직원 PIN 다이얼로그
    private fun handleType7(view: View) {
        val activity = target as PublicModeActivity
        // The fragment now primary in the nav host decides the branch. On MibeNoChildFragment the
        // tap only opens the medication form.
        val fragment = activity.navHostFragment
        val current = fragment.childFragmentManager.primaryNavigationFragment
        if (current is MibeNoChildFragment) {
            current.openMedicationForm()
            return
        } else {
            // Title taps count toward the PIN dialog only on screens other than
            // MibeNoChildFragment. That screen handles its own title tap and returns before
            // the counter or the timer is touched.
            activity.selectedIndex++
        }
        // Each counted tap restarts the countdown. A running timer is cancelled and cleared before
        // a new one is stored and started, so the activity holds at most one timer.
        val timer = activity.countDownTimer
        if (timer != null) {
            timer.cancel()
            activity.countDownTimer = null
        }
        val countdownTimer = PublicModeCountdownTimer(activity)
        activity.countDownTimer = countdownTimer
        countdownTimer.start()
        // The counter has to reach 3. The first and second taps leave it at 1 and 2 and return
        // here. The third tap goes on to the PIN dialog.
        if (activity.selectedIndex < 3) return

        // The counter is reset before the dialog is shown, so reopening it takes three more taps.
        activity.selectedIndex = 0
        val alertDialog = AlertDialog.Builder(activity)
        // The PIN dialog layout's fourth text view shows the staff PIN prompt.
        val dialogBinding = MultiViewBinding.inflatePinDialog(activity.layoutInflater)
        (dialogBinding.quaternaryView as CustomTextView)
            .setText(activity.getString(StringResources.staff_enter_pin))
        alertDialog.apply {
            // A non-cancelable dialog closes only through its own buttons, not through back or an
            // outside touch.
            setCancelable(false)
            setView(dialogBinding.linearLayout)
        }
        // The dialog is created before the button listeners are attached because the dismiss
        // listener needs the dialog instance.
        val dialog = alertDialog.create()
        ActivityUtils.styleDialog(dialog)
        (dialogBinding.secondaryView as CustomClickTextView).setOnClickListener(ItemClickListener(10, dialogBinding, activity))
        (dialogBinding.primaryView as CustomClickTextView).setOnClickListener(DialogDismissListener(dialog, 4))
        // ItemClickListener receives the binding and the activity, so the entered PIN is read
        // there when the confirm view is clicked.
        dialog.show()
    }

    // VisitorSignInFragment
    private fun handleType8(view: View) {
        val fragment = target as VisitorSignInFragment
        val visitorSignInBinding = fragment.binding as VisitorSignInBinding
        // An empty name stops the sign-in, and validateNotEmpty handles the user feedback.
        if (!ViewUtils.validateNotEmpty(visitorSignInBinding.edtName)) return
        // An empty signature pad shows the must-sign error and stops before any permission or
        // upload work.
        if ((fragment.binding as VisitorSignInBinding).signatureView.isEmpty) {
            fragment.showErrorCode(StringResources.must_sign_signature)
            return
        }
        val prefs = ViewUtils.prefs
        // The photo step applies only when prefs exist and the visitor-photo flag is true.
        // Otherwise the sign-in is sent with no photo.
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_VISITOR_PHOTO", false)) {
            // Above Android 11 only CAMERA is needed. Up to Android 11 storage write is also
            // required.
            val permissions =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    arrayOf("android.permission.CAMERA")
                } else {
                    arrayOf("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                }
            val activity = fragment.requireBaseActivity()
            // unGranted only decides whether to ask. The launcher is given the full permissions
            // array, not just the missing entries.
            val unGranted = permissions.filter {
                PermissionHelper.checkPermission(activity, it) != 0
            }.toTypedArray()

            if (unGranted.isNotEmpty()) {
                fragment.pickImageLauncher.launch(permissions)
                return
            }
            // With every permission granted the cropper opens and this method stops. It does not
            // submit in that case.
            fragment.openCropper()
            return
        }
        // Loading is shown before submitSignIn, and null means no photo is attached.
        fragment.showLoading()
        fragment.submitSignIn(null)
    }

    // VisitorSignOuFragment
    private fun handleType9(view: View) {
        val fragment = target as VisitorSignOuFragment
        val visitorAdapter = fragment.visitorAdapter
        // Only the first visitor in the adapter is signed out. An empty list makes the click do
        // nothing, with no error and no loading state.
        val visitors = visitorAdapter.items as List<*>
        if (visitors.isNotEmpty()) {
            val vsoBinding = fragment.binding as VisitorSignOutBinding
            // A signature is required before loading is shown or a request starts.
            if (vsoBinding.signatureView.isEmpty) {
                fragment.showErrorCode(StringResources.must_sign_signature)
                return
            }
            fragment.showLoading()
            val vsoBinding2 = fragment.binding as VisitorSignOutBinding
            // The pad's bitmap is the signature sent with the sign-out.
            val bitmap = vsoBinding2.signatureView.signaturePad.signatureBitmap
            val visitorId = (visitors[0] as UserModel).id
            val viewModel = fragment.viewModel.value as VisitorSignOutViewModel
            // The alias comes from the session at click time, not from the fragment.
            val alias = UserSession.alias()
            val uploader = viewModel.dataSource
            // SignOutRequester builds the request from the view model's data source, and its
            // result goes to VisitorSignOutHCollector bound to the same view model.
            j3_2.u(
                j3_2.w(
                    SignOutRequester(uploader).signOut(bitmap!!, alias, visitorId),
                    VisitorSignOutHCollector(viewModel, null)
                ),
                e_2.G(viewModel)
            )
        }
    }

    // PushNotificationActivity
    private fun handleType10(view: View) {
        (target as PushNotificationActivity).showForMenu()
    }

    // ReflectionMembersAdapter — 항목 클릭 전달
    private fun handleType11(view: View) {
        val adapter = target as ReflectionMembersAdapter
        // The row is forwarded as position 0 with no data, whichever row was tapped. With no
        // itemListener nothing happens.
        adapter.itemListener?.onItemClick(0, view, null)
    }

    // AttendancesFragment 태그 필터
    private fun handleType12(view: View) {
        // Here the target is the popup builder itself, and showing it is all this type does.
        val tagFilter = target as PopupMenuBuilder
        tagFilter.show()
    }

    // ReportActivity — 여러 아동의 반 변경 다이얼로그
    private fun handleType13(view: View) {
        val activity = target as ReportActivity
        // Only an AttendancesFragment in activity_container opens the dialog. A null fragment or
        // any other fragment returns quietly.
        val fragment = activity.supportFragmentManager
            .findFragmentById(ViewIds.activity_container) as BaseFragment<*>?
        if (fragment == null || fragment !is AttendancesFragment) return

        val alertDialog = AlertDialog.Builder(fragment.requireBaseActivity())
        val rootView = fragment.layoutInflater.inflate(LayoutIds.dialog_change_child_room_multiple, null, false)
        // The views are looked up one after another, and missingId is updated before each lookup.
        // If the spinner is absent, missingId already holds the spinner id, and the throw at the
        // end names it.
        var missingId = ViewIds.dialog_change_room_btn_update
        val btnUpdate = ViewFinder.findChildViewById(missingId, rootView) as CustomClickTextView?
        if (btnUpdate != null) {
            missingId = ViewIds.dialog_change_room_multiple_spn
            val spinner = ViewFinder.findChildViewById(missingId, rootView) as Spinner?
            if (spinner != null) {
                missingId = ViewIds.dialog_change_room_recycler_view
                val recyclerView = ViewFinder.findChildViewById(missingId, rootView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = ViewIds.dialog_child_note_lb_title
                    val titleView = ViewFinder.findChildViewById(missingId, rootView) as CustomTextView?
                    if (titleView != null) {
                        // The binding is built only after all four views are found.
                        val binding = MultiViewBinding(rootView as LinearLayout, btnUpdate, spinner, recyclerView, titleView, 0)
                        alertDialog.setCancelable(true)
                        alertDialog.setView(binding.linearLayout)
                        // The recycler and the room spinner are set up on the base activity with
                        // the fragment's rooms, starting at index 0.
                        ViewUtils.setupRecyclerView(fragment.requireBaseActivity(), recyclerView, true, true, ColorIds.screen_bg)
                        ViewUtils.setupRoomSpinner(fragment.requireBaseActivity(), spinner, fragment.rooms as List<RoomModel>, 0, null)
                        // The list shows the fragment's tempList through a new PersonAdapter.
                        val adapter = PersonAdapter(fragment.requireBaseActivity(), false)
                        recyclerView.adapter = adapter
                        adapter.updateUsers(fragment.tempList)
                        // The dialog is created before the update button's listener because that
                        // listener receives the dialog, the binding, the fragment and the adapter.
                        val dialog = alertDialog.create()
                        btnUpdate.setOnClickListener(w_2(binding, fragment, adapter, dialog, 4))
                        dialog.show()
                        // The return stops a successful build from reaching the missing-view throw
                        // below.
                        return
                    }
                }
            }
        }
        // This line is reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    // ResetPasswordActivity
    private fun handleType14(view: View) {
        (target as ResetPasswordActivity).submitReset()
    }

    // StaffDiaryActivity (ViewPager 탭에 따라 filter 메뉴 리소스 교체)
    private fun handleType15(view: View) {
        val activity = target as StaffDiaryActivity
        // The popup is anchored to the filter bar and uses the custom popup background style.
        val popupMenu = PopupMenu(activity, (activity.binding as FragmentStaffDiaryBinding).llFilter,
            0, 0, ResourceIds.Custom_Popup_Background)
        // Menu item clicks go back to the activity through OptionMenuClickListener.
        popupMenu.setOnMenuItemClickListener(OptionMenuClickListener(4, activity))
        // Page 1 of the pager gets the task filter menu, and any other page gets the diary filter
        // menu.
        val resId = if ((activity.binding as FragmentStaffDiaryBinding).viewPager.currentItem == 1)
            StringIds.task_filter else StringIds.diary_filter
        popupMenu.inflate(resId)
        popupMenu.show()
    }

    // StaffDiaryFragment — 캘린더에 일정 추가 확인 다이얼로그
    private fun handleType16(view: View) {
        val fragment = target as StaffDiaryFragment
        val context = fragment.requireBaseActivity()
        val title = fragment.getString(StringResources.calendar)
        val msg = fragment.getString(StringResources.add_events_to_calendar)
        val positive = fragment.getString(StringResources.ok)
        val negative = fragment.getString(StringResources.cancel)
        // A two-button dialog with calendar title and message. AlertActionListener with the
        // fragment handles the positive action, and nothing is passed for the other.
        ViewUtils.showDialog(
            context, title, msg, positive, negative,
            AlertActionListener(10, fragment), null, true
        )
    }

    // WelreVanDetailsActivity — 참석 여부 전송
    private fun handleType17(view: View) {
        val activity = target as WelreVanDetailsActivity
        val attending = (activity.binding as StaffMeetingDetailsBinding).chkAttending.isChecked
        val declined = (activity.binding as StaffMeetingDetailsBinding).chkApologies.isChecked
        // If neither box is checked, nothing is sent.
        if (!attending && !declined) return

        // If both boxes are checked, attending wins and "Attending" is sent.
        val attendanceStatus = if (attending) "Attending" else "Apologies"
        val viewModel = activity.viewModel.value as WelreVanDetailsViewModel
        val meetingId = activity.meeting.meetingId
        // Session values are read at click time, so a changed session affects the next click.
        val session = SessionHolder.session
        val userId = UserSession.userId()
        val centreId = UserSession.centreId()
        val token = UserSession.token()
        val staffName = session.staffName
        val repository = viewModel.repository
        // updateAttendance runs inside the flow built here and is passed together with
        // DispatcherHolder.io. Its result goes to MeetingUpdateCollector for the view model.
        j3_2.u(
            j3_2.w(
                j3_2.q(
                    flow<Any> { updateAttendance(repository, centreId, userId, token, staffName,
                        meetingId, attendanceStatus) },
                    DispatcherHolder.io
                ),
                MeetingUpdateCollector(viewModel, null)
            ),
            e_2.G(viewModel)
        )
    }

    // StaffWindowFragment
    private fun handleType18(view: View) {
        val fragment = target as StaffWindowFragment
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing flag reads as false and finishes the whole activity. Opened from the staff list,
        // only this fragment is dismissed.
        if (!fragment.requireArguments().getBoolean("INTENT_FROM_STAFF_LIST")) {
            fragment.requireActivity().finish()
        } else {
            fragment.dismiss()
        }
    }

    // SunscreenDetailActivity
    private fun handleType19(view: View) {
        val activity = target as SunscreenDetailActivity
        // Sort mode cycles 0, 1, 2 and back to 0. A mode of 2 becomes (2 + 1) % 3 = 0.
        activity.sortMode = (activity.sortMode + 1) % 3
        val adapter = activity.adapter
        // The adapter is rebuilt from its current items after the mode changes, so setupAdapter
        // sees the new mode.
        activity.setupAdapter(adapter.items)
    }

    // PriviTixActivity — 반/태그 필터 팝업 열기/닫기
    private fun handleType20(view: View) {
        val activity = target as PriviTixActivity
        // Without a popup the click does nothing.
        val filterPopup = activity.filterPopup ?: return
        // A click while the popup is showing closes it, so the control toggles.
        if (filterPopup.isShowing) {
            (activity.filterPopup ?: throw java.lang.NullPointerException()).dismiss()
            return
        }
        // Rooms and tags must both be loaded before the popup can open.
        if (activity.filterPopup == null || activity.rooms == null || activity.tags == null) {
            return
        }

        val rootView = LayoutInflater.from(activity)
            .inflate(LayoutIds.layout_tablet, null, false)
        // Whether the inflated layout contains that view decides the width. With it, the popup
        // matches the filter bar. Without it, the popup matches the toolbar.
        val tablet = ViewFinder.findChildViewById(ViewIds.layout_tablet, rootView)
        rootView as ConstraintLayout
        val popup = activity.filterPopup ?: throw java.lang.NullPointerException()
        val binding = activity.binding as TagPeopleBinding
        popup.setWidth(
            if (tablet != null) binding.priviTixLlFilter.width
            else activity.toolbarBinding.rootLayout.width
        )

        // The five checkboxes are set from the activity's flags on every opening, so unapplied
        // changes from an earlier opening do not carry over.
        val dialogBinding = activity.dialogBinding
        (dialogBinding.extraView as CheckBox).isChecked = activity.hasFilterChanged
        val dialogBinding2 = activity.dialogBinding
        (dialogBinding2.endView as CheckBox).isChecked = activity.isFiltering
        val dialogBinding3 = activity.dialogBinding
        (dialogBinding3.footerView as CheckBox).isChecked = activity.isLoading
        val dialogBinding4 = activity.dialogBinding
        (dialogBinding4.startView as CheckBox).isChecked = activity.isFirstLoad
        val dialogBinding5 = activity.dialogBinding
        (dialogBinding5.detailView as CheckBox).isChecked = activity.isSearching
        val dialogBinding6 = activity.dialogBinding
        (dialogBinding6.iconView as ChipGroup).removeAllViews()

        val roomChips = ArrayList<RoomModel>()
        val layoutInflater = LayoutInflater.from(activity)
        val rooms = activity.rooms ?: throw java.lang.NullPointerException()
        for (roomModel in rooms) {
            // copySelect, the value returned by copy(), is what the chip text, tag, checked state,
            // listener and roomChips all use.
            val copySelect = roomModel.copy()
            val dialogBinding7 = activity.dialogBinding
            val chip = ChoiceBinding.inflateChip(layoutInflater, dialogBinding7.iconView as ChipGroup).checkBox as Chip
            // Each chip gets a unique id, which ChipGroup uses to track checked chips.
            chip.id = View.generateViewId()
            chip.text = copySelect.roomName
            chip.tag = copySelect
            chip.isChecked = copySelect.selected
            // The room chip listener gets type 12 and the roomChips list, which is still being
            // filled and is complete once the loop ends.
            chip.setOnClickListener(DispatchClickListener(copySelect, activity, roomChips, 12))
            roomChips.add(copySelect)
            val dialogBinding8 = activity.dialogBinding
            (dialogBinding8.iconView as ChipGroup).addView(chip)
        }

        val tagChips = ArrayList<ChildTagModel>()
        val dialogBinding9 = activity.dialogBinding
        (dialogBinding9.labelView as ChipGroup).removeAllViews()
        val tags = activity.tags ?: throw java.lang.NullPointerException()
        for (childTagModel in tags) {
            // Tag chips follow the same pattern as room chips, using clone() and type 13.
            val copySelect = childTagModel.clone() as ChildTagModel
            val dialogBinding10 = activity.dialogBinding
            val chip = ChoiceBinding.inflateChip(layoutInflater, dialogBinding10.labelView as ChipGroup).checkBox as Chip
            chip.id = View.generateViewId()
            chip.text = copySelect.tagName
            chip.tag = copySelect
            chip.isChecked = copySelect.selected
            chip.setOnClickListener(DispatchClickListener(copySelect, activity, tagChips, 13))
            tagChips.add(copySelect)
            val dialogBinding11 = activity.dialogBinding
            (dialogBinding11.labelView as ChipGroup).addView(chip)
        }

        // The apply button gets both lists with type 14, so it sees the chip values built on this
        // opening.
        val dialogBinding12 = activity.dialogBinding
        (dialogBinding12.actionView as CustomClickTextView)
            .setOnClickListener(
                DispatchClickListener(
                    activity,
                    roomChips,
                    tagChips,
                    14
                )
            )

        (activity.binding as TagPeopleBinding).searchView.clearSearchText()
        // The search text is cleared, and then the keyboard of the focused view, if any, is hidden
        // before the popup opens.
        val focusedView = activity.currentFocus
        if (focusedView != null) {
            val imm = activity.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(
                focusedView.windowToken, 0)
        }
        val popup2 = activity.filterPopup ?: throw java.lang.NullPointerException()
        // The popup drops down below the dedicated anchor view in the main layout.
        popup2.showAsDropDown((activity.binding as TagPeopleBinding).dropDownAnchor)
    }

    // SignatureView — 서명 지우기
    private fun handleType21(view: View) {
        val signatureView = target as SignatureView
        (signatureView.binding.tertiaryView as SignaturePad).c()
    }

    // 다이얼로그 닫기
    private fun handleType22(view: View) {
        (target as CompatAlertDialog).dismiss()
    }

    // MessageView — 댓글 전송
    private fun handleType23(view: View) {
        val messageView = target as MessageView
        val binding = messageView.binding
        // An empty comment field stops here, before the keyboard is hidden or a request starts.
        if (!ViewUtils.validateNotEmpty(binding.addCommentEdtMessage)) return

        val messageViewListener = messageView.listener
        val message = messageView.message
        // The draft comment is taken from the message and sent with it.
        val draftComment = message.draftComment

        // The view's listener must be MessageListActivity, or the cast throws.
        val listener = messageViewListener as MessageListActivity
        val focusedView = listener.currentFocus
        if (focusedView != null) {
            val imm = listener.getSystemService(
                "input_method"
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                focusedView.windowToken, 0)
        }

        // The send uses the activity's message view model and its reaction sender.
        val messageViewModel = listener.messageViewModel
        val centreId = UserSession.centreId()
        val userId = UserSession.userId()
        val token = UserSession.token()
        val repository = messageViewModel.reactionSender
        // commentSendCoroutine runs inside the flow built here with DispatcherHolder.io, and
        // CommentCollector receives the result for the same view model.
        j3_2.u(
            j3_2.w(
                j3_2.q(
                    flow<Any?> { commentSendCoroutine(repository, centreId, userId, token, message,
                        draftComment) },
                    DispatcherHolder.io
                ),
                CommentCollector(messageViewModel, null)
            ),
            e_2.G(messageViewModel)
        )
    }

    // SearchView — 검색어 지우기
    private fun handleType24(view: View) {
        // Setting the text to an empty string clears the field. INVISIBLE hides the clear icon but
        // keeps its layout space.
        val searchView = target as SearchView
        (searchView.binding.extra as CustomEditText).setText("")
        (searchView.binding.content as ImageView).visibility = View.INVISIBLE
        val callback = searchView.callback
        // The clear callback is optional. When it is present, it must be a SearchCallback or
        // the cast fails.
        if (callback != null) {
            (callback as SearchCallback).onClear()
        }
    }

    // WaitListStep1Fragment — 필수 입력 검증 후 다음 단계로 이동
    private fun handleType25(view: View) {
        val fragment = target as WaitListStep1Fragment
        val waitListStep1Binding = fragment.binding as WaitListStep1Binding
        // The fields are checked in order: first name, surname, phone, then email. The first empty
        // one stops the step.
        if (!ViewUtils.validateNotEmpty(waitListStep1Binding.edtFirstName)) return
        val binding = fragment.binding as WaitListStep1Binding
        if (!ViewUtils.validateNotEmpty(binding.edtSurName)) return
        val binding2 = fragment.binding as WaitListStep1Binding
        if (!ViewUtils.validateNotEmpty(binding2.edtPhone)) return
        val binding3 = fragment.binding as WaitListStep1Binding
        if (!ViewUtils.validateNotEmpty(binding3.edtEmail)) return

        // Values are read as entered, untrimmed, and the relationship is the spinner's selected
        // item as text.
        val phone = (fragment.binding as WaitListStep1Binding).edtPhone.text.toString()
        val email = (fragment.binding as WaitListStep1Binding).edtEmail.text.toString()
        val surname = (fragment.binding as WaitListStep1Binding).edtSurName.text.toString()
        val firstName = (fragment.binding as WaitListStep1Binding).edtFirstName.text.toString()
        val selectedItem = (fragment.binding as WaitListStep1Binding).spnRelationship.selectedItem.toString()

        // The step-one model is built from a fresh WaitListModel carrying only these five values.
        // The other arguments are null.
        val waitListModel = WaitListModel.copy(
            WaitListModel(), phone, email, surname, firstName, selectedItem,
            null, null, null, null, null, null, null, null, null, null, null, 262019
        )

        val nextFragment = WaitListStep2Fragment()
        val bundle = Bundle()
        // The key must match the one step three reads with getParcelable.
        bundle.putParcelable("waitlist_entity", waitListModel)
        nextFragment.arguments = bundle
        fragment.navigateTo(nextFragment, true)
    }

    // WaitListStep3Fragment — 메모 추가 후 대기자 등록 전송
    private fun handleType26(view: View) {
        // requireArguments throws when there is no bundle. A missing entry, or one that is not a
        // WaitListModel, returns silently.
        val fragment = target as WaitListStep3Fragment
        val waitListModel = fragment.requireArguments()
            .getParcelable<Parcelable>("waitlist_entity") as? WaitListModel ?: return

        // The notes are trimmed, so whitespace-only input becomes an empty string.
        val notes = (fragment.binding as ClickEditBinding).input.text.toString()
        // Only the notes argument is non-null in this copy of the model from earlier steps.
        val updatedModel = WaitListModel.copy(
            waitListModel, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, notes.trim(), 131071
        )

        // The host activity must be WaitListActivity, whose view model runs the submission.
        val waitListViewModel = (fragment.requireBaseActivity() as WaitListActivity).viewModel.value as WaitListViewModel
        val centreId = UserSession.centreId()
        val centreName = UserSession.centreName
        // SubmitWaitListBlock gets the centre id and name read from the session at click time,
        // plus the updated model.
        tb1.t(e_2.G(waitListViewModel), null, 0,
            SubmitWaitListBlock(waitListViewModel, centreId, centreName, updatedModel, null), 3)
    }

    // 클릭 이벤트를 채널로 전달
    private fun handleType27(view: View) {
        // The target has to be ChannelScopeImpl, because it is cast to that class to reach its
        // channel.
        val scope = target as ChannelScope
        // trySend never suspends the click handler. A failed send produces a failed result and
        // does not throw.
        val failed = (scope as ChannelScopeImpl).channel.trySend(Unit).isFailure
    }

    // ClearableInput — 입력 내용 지우기
    private fun handleType28(view: View) {
        val input = target as ClearableInput
        val editText = input.editText
        // Without an EditText nothing happens and onCleared is not called.
        if (editText != null) {
            // A null text skips the clear, but onCleared still runs.
            editText.text?.clear()
            input.onCleared()
        }
    }
}
