/*
 * Shows a child's attendance records in a swipe-refresh list and a calendar that can be shown or
 * hidden, filtered by a spinner and optionally fixed to one child passed in the intent.
 * setupObservers wires the listeners and picks the first filter, and it asks the view model for
 * children only when no injury child id was read from the intent. loadAttendances finds the
 * current child through getSelectedChildId, turns the filter label into a request keyword and asks
 * the view model for a page of 50. A row's delete button opens a signed non-attendance dialog,
 * while a checked agreement with a signature sends an acknowledgement; updateCalendarDates turns
 * the reports list into calendar events.
 */
package au.com.dortelio.ui.childrenattendances

import app.norrotia.ChildSpnAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.attendance.getAttendances
import app.attendance.getChildren
import app.attendance.processAckReport
import app.attendance.ui.AttendanceItemSelectListener
import app.attendance.ui.AttendanceResultCallback
import app.attendance.ui.SignatureClickListener
import app.attendance.ui.UpcomingDaysAdapter
import au.com.dortelio.R
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import app.calendar2.OnRangeSelectedListener
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ChildrenAttendancesBinding
import utils.ActivityUtils
import listeners.ItemClickListener
import app.ui.base.IndexedTag
import session.UserSession
import app.ui.util.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class ChildrenAttendancesActivity :
    Hilt_ChildrenAttendancesActivity<ChildrenAttendancesBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    ItemClickListener, OnRangeSelectedListener {
    /**
     * Supplies the four LiveData streams observed in onInitViews and receives the getChildren,
     * getAttendances and processAckReport requests made here.
     */
    val viewModel: ChildrenAttendancesViewModel by viewModels()
    @JvmField
    var attendanceAdapter: UpcomingDaysAdapter? = null
    @JvmField
    var isPaging: Boolean = false
    @JvmField
    var childrenData: ChildSpnAdapter? = null
    /**
     * When non-empty, this id wins over the children spinner, and setupObservers neither shows
     * that spinner nor requests children.
     */
    var injuryChildId: String? = null
    @JvmField
    var reports = mutableListOf<ReportModel>()
    /**
     * Registered as the attendance list's scroll listener in setupObservers.
     */
    val itemClickListener = IndexedTag(2, this)
    override fun onInitViews() {
        // Each of the four streams gets its own AttendanceResultCallback, told apart only by the
        // index 0 to 3 passed with the activity.
        d_2.d(viewModel.present).observe(this, AttendanceResultCallback(this, 0))
        d_2.d(viewModel.absent).observe(this, AttendanceResultCallback(this, 1))
        d_2.d(viewModel.late).observe(this, AttendanceResultCallback(this, 2))
        d_2.d(viewModel.holiday).observe(this, AttendanceResultCallback(this, 3))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        // With no name extra the toolbar shows the generic title; otherwise the name becomes the
        // title, prefixed on tablets.
        val injuryChild = intent.getStringExtra("intent_injury_child_name")

        if (injuryChild.isNullOrEmpty()) {
            toolbarBinding.titleText.setText(R.string.children_attendances)
        } else {
            var title = injuryChild
            // Only the tablet variant of this layout contains the view, so it tells tablets apart
            val view = LayoutInflater.from(this).inflate(
                R.layout.layout_tablet,
                null,
                false
            )
            val viewTablet: View? = view.findViewById(R.id.layout_tablet)
            if (viewTablet != null) {
                // For a child named Ava this gives the attendance history text, then " - Ava".
                title = String.format(
                    "%s - %s",
                    getString(R.string.attendance_history),
                    injuryChild
                )
            }
            toolbarBinding.titleText.text = title
        }

        toolbarBinding.leftButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.rightButton.setImageResource(R.drawable.ic_tab_calendar)
    }

    override fun onItemClick(position: Int, view: View, obj: Any?) {
        // The clicked object must be a ReportModel; a null or any other object makes this cast
        // throw before the view id is checked.
        val report = obj as ReportModel
        if (view.id == R.id.item_notification_btn_delete) {
            binding.revAttendances.closeSwipeMenus()
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.dialog_not_attending, null, false)

            val btnOk: CustomClickTextView? = dialogView.findViewById(R.id.dialog_non_attendance_btn_ok)
            val edtReason: CustomEditText? = dialogView.findViewById(R.id.dialog_non_attendance_edt_comment)
            val lbTitle: CustomTextView? = dialogView.findViewById(R.id.dialog_non_attendance_lb_title)
            val signatureView: SignatureView? = dialogView.findViewById(R.id.dialog_non_attendance_signature_view)

            // All four dialog views are required; if any is absent, the code falls through to the
            // when below and throws, naming the first missing id in the order checked.
            if (btnOk != null &&
                edtReason != null && lbTitle != null &&
                signatureView != null
            ) {
                dialogBuilder.setCancelable(true)
                dialogBuilder.setView(dialogView)
                // The title is the not-attending text, a line break, then child and date, e.g.
                // "Ava(" plus the attendance date plus ")".
                val textFormat = String.format(
                    "%s\n%s(%s)",
                    getString(R.string.main_popup_not_attending),
                    report.child,
                    report.attendanceDate
                )
                lbTitle.text = textFormat
                edtReason.setHint(R.string.comments_reason)
                signatureView.setHint(R.string.signature)
                val isConfirmed = dialogBuilder.create()
                // The OK listener is given the dialog itself, so the dialog is created before the
                // listener is set and shown only afterwards.
                btnOk.setOnClickListener(SignatureClickListener(signatureView, this, report, edtReason, isConfirmed, 0))
                isConfirmed.show()
                return
            }
            val missingId = when {
                btnOk == null -> R.id.dialog_non_attendance_btn_ok
                edtReason == null -> R.id.dialog_non_attendance_edt_comment
                lbTitle == null -> R.id.dialog_non_attendance_lb_title
                else -> R.id.dialog_non_attendance_signature_view
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(dialogView.resources.getResourceName(missingId))
            )
        } else {
            // Every other clicked view is cast to a row LinearLayout; a view of another type makes
            // the cast throw.
            val agreementView = view as LinearLayout
            val cbAgreement = agreementView.findViewById<CheckBox>(R.id.item_upcoming_days_cb_agreement)
            val svInput: SignatureView = agreementView.findViewById(R.id.item_upcoming_days_sv)
            // An unchecked agreement ignores the click silently; a checked one with an empty
            // signature shows an error and sends nothing.
            if (!cbAgreement.isChecked) return
            if (svInput.isEmpty) {
                showErrorCode(R.string.must_sign_signature)
            } else {
                // Nothing is sent when no child id is found or it is empty; loading is shown only
                // once a request will go out.
                getSelectedChildId()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { childId ->
                        showLoading()
                        val signatureBitmap = svInput.signaturePad.signatureBitmap
                        viewModel.processAckReport(
                            childId = childId,
                            ack = signatureBitmap!!,
                            rectId = report.attendanceDate,
                            reportId = report.reportId
                        )
                    }
            }
        }
    }

    override fun setupObservers() {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.revAttendances.addOnScrollListener(itemClickListener)
        ViewUtils.setupSpinner(this, binding.spnFilter, R.layout.item_spn_daily, R.array.attendance_history_filter)
        ViewUtils.setupLinearLayoutManager(this, binding.revAttendances, true, true, R.color.screen_bg)
        binding.calendarView.setOnDateChangeListener(this)
        // This listener is attached before the first filter selection below is made.
        binding.spnFilter.onItemSelectedListener = AttendanceItemSelectListener(this, 0)
        // "previous" selects entry 0 and "quasadex" selects entry 2. Any other value, or no
        // extra at all, selects entry 1.
        intent.getStringExtra("children_attendance_filter")?.let {
            when (it) {
                "previous" -> {
                    binding.spnFilter.setSelection(0)
                }

                "quasadex" -> {
                    binding.spnFilter.setSelection(2)
                }

                else -> {
                    binding.spnFilter.setSelection(1)
                }
            }
        } ?: binding.spnFilter.setSelection(1)
        ActivityUtils.tint(binding.spnChildren.background, ContextCompat.getColor(this, R.color.colorPrimary))
        binding.spnChildren.onItemSelectedListener = AttendanceItemSelectListener(this, 1)
        // Only without an injury child do the children spinner and its divider line become visible
        // and children get requested.
        if (injuryChildId.isNullOrEmpty()) {
            binding.spnChildren.visibility = View.VISIBLE
            binding.lineChildren.visibility = View.VISIBLE
            viewModel.getChildren(
                userId = UserSession.userId,
                token = UserSession.token,
                centreId = UserSession.centreId
            )
        }
    }

    fun loadAttendances(page: Int) {
        getSelectedChildId()
            ?.takeIf { it.isNotEmpty() }
            ?.let { childId ->
                binding.refreshLayout.isRefreshing = true
                // The shown label is compared with three string resources and swapped for a fixed
                // request keyword; a label that matches none of them is sent unchanged.
                var attendanceText = binding.spnFilter.selectedItem.toString()
                if (attendanceText == getString(R.string.upcoming_attendance)) {
                    attendanceText = "upcoming"
                } else if (attendanceText == getString(R.string.previous_attendance)) {
                    attendanceText = "previous"
                } else if (attendanceText == getString(R.string.absent_attendance)) {
                    attendanceText = "quasadex"
                }
                // Page 0 clears isPaging; the page number is passed straight through as the
                // offset, with 50 records asked for each time.
                isPaging = page > 0
                viewModel.getAttendances(
                    token = UserSession.token,
                    centreId = UserSession.centreId,
                    userId = UserSession.userId,
                    childId = childId,
                    offset = page,
                    limit = 50,
                    filter = attendanceText
                )
            }
    }

    /**
     * The injury child id wins; otherwise the id comes from the spinner's selected entry; with
     * neither, the result is null.
     */
    fun getSelectedChildId(): String? =
        when {
            !injuryChildId.isNullOrEmpty() -> injuryChildId

            // The adapter's items must be non-null, and the entry at the spinner's position is
            // cast to UserModel before its id is read.
            childrenData != null ->
                childrenData
                    ?.items!!
                    .get(binding.spnChildren.selectedItemPosition)
                    ?.let { it as UserModel }
                    ?.id

            else -> null
        }

    override fun onRefresh() {
        // A pull-to-refresh always reloads from page 0 with the current filter and child.
        loadAttendances(0)
    }

    override fun onRangeSelected(startDay: Int, endDay: Int) {
        // Selecting a range only redraws the calendar with the events it already holds.
        binding.calendarView.updateCalendar()
    }

    override fun createBinding(): ChildrenAttendancesBinding =
        ChildrenAttendancesBinding.inflate(layoutInflater)

    override fun showDefaultScreen() {
        // Each call flips the calendar: visible becomes gone, and any other state, including
        // invisible, becomes visible.
        binding.calendarView.visibility =
            if (binding.calendarView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        injuryChildId = intent.getStringExtra("intent_injury_child")
    }

    companion object {
        @JvmStatic
        fun ChildrenAttendancesActivity.updateCalendarDates() {
            // Dates are read as yyyy-MM-dd in the US locale; parse reads from the start of the
            // text, so text after a valid date is ignored.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val list = mutableListOf<CalendarModel>()

            reports.forEach {
                try {
                    // isNorroTia takes precedence: a report that is both not attending and
                    // isNorroTia gets 3, a report that is only not attending gets 2, and all
                    // others get 1.
                    val eventType = if (it.isNorroTia) 3 else if (!it.isAttending) 2 else 1
                    val date = dateFormatter.parse(it.attendanceDate)
                    val event = CalendarModel()
                        .copy(
                            startDateTime = date,
                            eventType = eventType
                        )
                    list.add(event)
                } catch (e: Exception) {
                    // Reports whose date cannot be parsed are left off the calendar
                }
            }

            binding.calendarView.apply {
                // The new list replaces the calendar's events entirely, so an empty reports list
                // clears every event before the redraw.
                events = list
                updateCalendar()
            }
        }

        const val defaultIndex = 0
    }
}
