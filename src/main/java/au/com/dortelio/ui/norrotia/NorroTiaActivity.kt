/*
 * Lets a parent pick a child and a room, browse availability either as a month calendar or as a
 * pager of week pages, select days, and then book or cancel casual attendance. CasualViewModel
 * state streams for children, availability, booking, cancellation, notifications and week
 * availability are wired in onInitViews, each to a numbered NorroTiaObserver branch. Spinner
 * changes, calendar month changes and week page changes all lead to loadAvailability; handleList
 * pushes the results into the calendar or the week list, and updateBookButton then refreshes the
 * submit bar. bookSelected gathers excursion and fee-matrix ids from the selected days, and
 * navigateToPending walks the user through each unconfirmed id before bookCasual runs. Every
 * spinner-position lookup reads child, so child must be assigned before any of these paths run.
 */
package au.com.dortelio.ui.norrotia

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.talletra.TalleTraActivity
import au.com.dortelio.ui.excursion.ExcursionActivity
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import app.calendar2.OnClickDateListener
import app.report.dailyinfo.RoomSpinnerAdapter as BottleSource
import app.calendar2.OnDateChangeListener
import app.norrotia.AvailabilityDialogClickListener
import app.norrotia.NorroTiaResultHandler as NorroTiaActivityResultCallback
import app.norrotia.NorroTiaClickListener
import app.norrotia.NorroTiaDialogClickListener
import app.norrotia.NorroTiaCallback as NorroTiaObserver
import app.norrotia.DayActionCallback
import app.norrotia.bookCasual
import app.norrotia.getAvailability
import app.norrotia.loadChildren
import app.norrotia.NorroTiaSpinnerListener
import norrotia.NorroTiaSubmitCollector
import app.norrotia.ContentPagerAdapter
import app.norrotia.MultiViewAdapter
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.j3_2
import session.SessionHolder
import app.ui.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.norrotia.ActivityCasualBookingBinding
import app.datepicker.CalendarUtils
import app.ui.extensions.tint
import listeners.ItemClickListener
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import views.clicks
import views.findChildViewById
import views.throttleFirst
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Screen for casual day booking: it keeps the current selection and pending confirmations, turns
 * spinner, calendar and pager events into availability requests, and sends book, cancel and
 * notification requests through CasualViewModel.
 */
@AndroidEntryPoint
class NorroTiaActivity : Hilt_NorroTiaActivity<ActivityCasualBookingBinding>(), OnDateChangeListener,
    OnClickDateListener, ItemClickListener, androidx.viewpager2.adapter.c_2.Owner {

    /**
     * Children indexed by the child spinner's selected position; being lateinit, reading it before
     * it is assigned throws.
     */
    lateinit var child: List<UserModel>
    /**
     * The 48 week entries built in setupObservers, indexed by the week pager's current item.
     */
    lateinit var weeks: ArrayList<GarnoToModel>
    /**
     * Days the user has picked; the first entry decides whether the submit bar books or cancels,
     * and a null or empty list hides the bar.
     */
    var selectedDays: ArrayList<DayAvailabilityModel>? = null
    var adapter: MultiViewAdapter? = null
    var roomAdapter: BottleSource? = null
    /**
     * Maps each fee-matrix id to whether it has been dealt with; false marks one still pending. It
     * stays null until bookSelected fills it, and resetSelection sets it back to null.
     */
    var formBuilderIds: HashMap<String, Boolean>? = null
    /**
     * Same scheme as formBuilderIds, keyed by excursion id and handled before any fee-matrix id.
     */
    var excursionIds: HashMap<String, Boolean>? = null

    val viewModel: CasualViewModel by viewModels()

    /**
     * The launchers are registered while the activity is being constructed, as the Activity Result
     * API needs. The number passed to NorroTiaActivityResultCallback picks its branch: 0 for
     * detail, 1 for excursion and 2 for form results.
     */
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), NorroTiaActivityResultCallback(this, 0)
    )
    val excursionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), NorroTiaActivityResultCallback(this, 1)
    )
    val formLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), NorroTiaActivityResultCallback(this, 2)
    )

    override fun onInitViews() {
        // The number given to each observer picks the branch of NorroTiaObserver that handles its
        // state stream.
        d_2.d(viewModel.childrenState).observe(this, NorroTiaObserver(this, 3))
        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        d_2.d(viewModel.availabilityState).observe(this, NorroTiaObserver(this, 5))
        d_2.d(viewModel.bookingState).observe(this, NorroTiaObserver(this, 2))
        d_2.d(viewModel.cancelState).observe(this, NorroTiaObserver(this, 1))
        d_2.d(viewModel.notificationState).observe(this, NorroTiaObserver(this, 0))
        d_2.d(viewModel.weekAvailabilityState).observe(this, NorroTiaObserver(this, 4))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.tvTitle.setText(StringResources.casual_booking_day)
        toolbarBinding.imbRight.setImageResource(Drawable2.ic_action_info)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        // The secondary right button is shown only on this screen and routes to branch 3 of
        // NorroTiaClickListener.
        toolbarBinding.imbRightSecondary.setImageResource(Drawable2.ic_action_change)
        toolbarBinding.imbRightSecondary.visibility = View.VISIBLE
        toolbarBinding.imbRightSecondary.setOnClickListener(NorroTiaClickListener(this, 3))
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // A click whose data is not a DayAvailabilityModel is ignored.
        if (data !is DayAvailabilityModel) return
        when (view.id) {
            // A tap on a day row goes through onDayClicked's date checks, and branch 1 of
            // DayActionCallback handles a day that passes them.
            ViewIds.item_casual_booking_day_ll -> onDayClicked(position, data, DayActionCallback(this, 1))
            ViewIds.item_casual_booking_day_imv_notification -> {
                val childModel = child[binding.layoutSpinners.spnChild.selectedItemPosition]
                // Position 0 of the room spinner is the placeholder with an empty id, so a bell
                // tap does nothing until a real room is chosen.
                val room = roomAdapter?.getItem(binding.layoutSpinners.spnRoom.selectedItemPosition) as RoomModel?
                if (room != null && room.id.isNotEmpty()) {
                    viewModel.requestNotification(
                        room.id,
                        room.name,
                        childModel.id,
                        childModel.parentId,
                        data.norroTia?.attendanceDate
                    )
                }
            }
        }
    }

    override fun setupObservers() {
        val tablet = LayoutInflater.from(this).inflate(LayoutIds.layout_tablet, null, false)
        // The tablet layout only exists in large-screen resources; on phones the spinners are stacked
        if (findChildViewById(ViewIds.layout_tablet, tablet) == null) {
            binding.layoutSpinners.llSpinners.orientation = LinearLayout.VERTICAL
            val params = binding.layoutSpinners.spnChild.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.layoutSpinners.spnChild.layoutParams = params
            binding.layoutSpinners.spnRoom.layoutParams = params
        }

        binding.layoutSpinners.spnChild.background.tint(ContextCompat.getColor(this, ColorIds.colorPrimary))
        binding.layoutSpinners.spnRoom.background.tint(ContextCompat.getColor(this, ColorIds.colorPrimary))

        binding.layoutSpinners.llSpinners.visibility = View.VISIBLE
        binding.layoutSpinners.spnRoom.visibility = View.VISIBLE

        val termText = ""
        if (termText.isNotEmpty()) {
            binding.tvTerm.visibility = View.VISIBLE
            binding.tvTerm.text = termText
        }

        // A null preferences object counts as false, which keeps the points checkbox hidden.
        if (ViewUtils.preferences?.getBoolean("PREF_CONFIG_LOYALTY_PROGRAM", false) == true) {
            binding.cbPoint.visibility = View.VISIBLE
        }

        binding.calendarView.apply {
            setOnDateChangeListener(this@NorroTiaActivity)
            setOnClickDateListener(this@NorroTiaActivity)
            populateDays()
        }
        // Page changes reach onPageSelected, which reloads availability for the newly shown week.
        binding.viewpager.registerOnPageChangeCallback(androidx.viewpager2.adapter.c_2(2, this))
        // Branch 0 handles child selection and branch 1 handles room selection.
        binding.layoutSpinners.spnChild.onItemSelectedListener = NorroTiaSpinnerListener(this, 0)
        binding.layoutSpinners.spnRoom.onItemSelectedListener = NorroTiaSpinnerListener(this, 1)

        val rlSubmit = binding.rlSubmit
        // Taps on the submit area are throttled with throttleFirst, so a rapid double tap submits
        // only once, and then handed to NorroTiaSubmitCollector.
        j3_2.u(
            j3_2.w(rlSubmit.clicks().throttleFirst(), NorroTiaSubmitCollector(this, null)),
            d_2.D(this)
        )

        binding.imvRight.setOnClickListener(NorroTiaClickListener(this, 0))
        binding.imvLeft.setOnClickListener(NorroTiaClickListener(this, 1))
        binding.tvTerm.setOnClickListener(NorroTiaClickListener(this, 2))

        val date = Calendar.getInstance()
        val currentDate: DateFormat = SimpleDateFormat("MMM dd", Locale.US)
        // Moves the calendar to the Monday of the current week, counted from Monday, so the first
        // page can start before today.
        date.firstDayOfWeek = Calendar.MONDAY
        date.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val list = ArrayList<GarnoToModel>()
        // Each pass moves forward 6 days to the Sunday for endDate and then 1 more day to the next
        // Monday, so page i starts 7·i days after the first Monday. For example, page 3 starts 21
        // days later and ends 27 days later.
        for (i in 0 until 48) {
            val week = GarnoToModel()
            week.startDate = currentDate.format(date.time)
            // date keeps the Monday as a Date, which loadAvailability formats as yyyy-MM-dd for
            // week requests.
            week.date = date.time
            date.add(Calendar.DAY_OF_MONTH, 6)
            week.endDate = currentDate.format(date.time)
            date.add(Calendar.DAY_OF_MONTH, 1)
            list.add(week)
        }
        weeks = list
        binding.viewpager.adapter = ContentPagerAdapter(supportFragmentManager, lifecycle, weeks, 0)
    }

    fun bookSelected() {
        val memberId = child[binding.layoutSpinners.spnChild.selectedItemPosition].id

        // Nothing is sent when no days are selected or the chosen child has an empty id.
        if (selectedDays.isNullOrEmpty() || memberId.isEmpty()) return
        // Selecting a single day that already holds this child means cancellation, so a
        // confirmation dialog (listener branch 0, carrying memberId) replaces booking.
        if (selectedDays!!.size == 1 && selectedDays!![DEFAULT_INDEX].containsBookedChild(memberId)) {
            ViewUtils.showDialog(
                this,
                "",
                getString(StringResources.msg_casual_booking_cancel_question),
                getString(StringResources.ok),
                getString(StringResources.cancel),
                NorroTiaDialogClickListener(this, memberId, 0),
                null,
                false
            )
            return
        }

        // The maps are filled only when both are empty, so calling this again during a pending
        // flow keeps any flags already set. Duplicate ids across days fold into a single key.
        if (excursionIds.isNullOrEmpty() && formBuilderIds.isNullOrEmpty()) {
            selectedDays?.onEach { dayAvailabilityModel ->
                dayAvailabilityModel.norroTia?.excursionsId?.apply {
                    if (isNotEmpty()) {
                        if (excursionIds == null) excursionIds = hashMapOf()
                        excursionIds!![this] = false
                    }
                }

                dayAvailabilityModel.norroTia?.feesMatrixId?.apply {
                    if (isNotEmpty()) {
                        if (formBuilderIds == null) formBuilderIds = hashMapOf()
                        formBuilderIds!![this] = false
                    }
                }
            }
        }

        // When an excursion or form is still unconfirmed, its dialog is shown and the booking
        // waits.
        if (navigateToPending(true)) return

        val child1 = child[binding.layoutSpinners.spnChild.selectedItemPosition]
        val room = roomAdapter?.getItem(binding.layoutSpinners.spnRoom.selectedItemPosition) as RoomModel?
        val roomId = room?.id ?: ""
        val listSelected: ArrayList<NorroTiaModel> = arrayListOf()
        // Only days with a non-empty attendanceDate go into the request.
        selectedDays?.onEach {
            it.norroTia?.let { day ->
                if (day.attendanceDate.isNotEmpty()) listSelected.add(day)
            }
        }

        // The checked state of the loyalty points checkbox is sent with the booking.
        val numPts: Boolean = binding.cbPoint.isChecked
        val session = SessionHolder.userSession
        viewModel.bookCasual(
            session.getUserId(),
            session.getToken(),
            session.getCentreId(),
            session.getParentName(),
            numPts,
            roomId,
            child1.id ?: "",
            child1.displayName,
            listSelected
        )
    }

    /**
     * Returns true after showing a dialog or launching a screen for the first id still marked
     * false, and false when nothing is pending. Excursions are checked before fee matrices. Which
     * pending key comes first follows HashMap iteration order. With isCheckAll true it asks first
     * (listener branches 1 and 2); with false it opens ExcursionActivity or FormDetailsActivity
     * directly.
     */
    fun navigateToPending(isCheckAll: Boolean): Boolean {
        if (!excursionIds.isNullOrEmpty() && excursionIds!!.containsValue(false)) {
            val excursion = excursionIds!!.keys.firstOrNull { excursionIds!![it] == false }
            // An empty excursion key does not stop the flow; it falls through to the fee-matrix
            // check.
            if (!excursion.isNullOrEmpty()) {
                if (isCheckAll) {
                    ViewUtils.showDialog(
                        this,
                        "",
                        getString(StringResources.msg_casual_booking_has_excursion),
                        getString(StringResources.ok),
                        getString(StringResources.cancel),
                        NorroTiaDialogClickListener(this, excursion, 1),
                        null,
                        false
                    )
                } else {
                    val intent = Intent(this, ExcursionActivity::class.java)
                    intent.putExtra("intent_program_detail", excursion)
                    excursionLauncher.launch(intent)
                }
                return true
            }
        }

        if (!formBuilderIds.isNullOrEmpty() && formBuilderIds!!.containsValue(false)) {
            val feeMatrixId = formBuilderIds!!.keys.firstOrNull { formBuilderIds!![it] == false }
            // An empty fee-matrix key counts as nothing pending.
            if (feeMatrixId.isNullOrEmpty()) return false
            if (isCheckAll) {
                ViewUtils.showDialog(
                    this,
                    "",
                    getString(StringResources.msg_casual_booking_has_excursion),
                    getString(StringResources.ok),
                    getString(StringResources.cancel),
                    NorroTiaDialogClickListener(this, feeMatrixId, 2),
                    null,
                    false
                )
            } else {
                val intent =
                    Intent(this, FormDetailsActivity::class.java)
                // The same extra key carries the id for both the excursion and the form screens.
                intent.putExtra("intent_program_detail", feeMatrixId)
                formLauncher.launch(intent)
            }
            return true
        }
        return false
    }

    fun onDayClicked(position: Int, model: DayAvailabilityModel, result: DayActionCallback) {
        val childModel = child[binding.layoutSpinners.spnChild.selectedItemPosition]
        val room = roomAdapter?.getItem(binding.layoutSpinners.spnRoom.selectedItemPosition) as RoomModel?
        if (childModel.id.isEmpty() || room == null || room.id.isNullOrEmpty()) {
            ViewUtils.showMessageDialog(this, getString(StringResources.please_select_a_room))
            return
        }

        val currentCalendar: Calendar = Calendar.getInstance()
        currentCalendar.time = Date()
        // Today and the tapped day are both cleared to midnight, so the checks below compare whole
        // days.
        CalendarUtils.clearTime(currentCalendar)

        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeInMillis =
            if (model.norroTia?.attendanceDate.isNullOrEmpty()) model.timeMillis else CalendarUtils.parseToMillis(
                model.norroTia?.attendanceDate, "yyyy-MM-dd"
            )
        CalendarUtils.clearTime(dateCalendar)

        val isNorroTiaPrevious = ViewUtils.preferences?.getBoolean(
            "PREF_CONFIG_CASUAL_BOOKING_SAME_DAY", false
        ) == true
        // When same-day booking is enabled and the tapped day is today, an unbooked day asks for
        // confirmation and passes result on, while a booked day only shows a message that same-day
        // cancellation is not allowed.
        if (isNorroTiaPrevious && dateCalendar.timeInMillis == currentCalendar.timeInMillis) {
            if (!model.containsBookedChild(childModel.id)) {
                ViewUtils.showDialog(
                    this, getString(StringResources.casual_booking_day), getString(StringResources.msg_casual_booking_same_day_booking),
                    getString(StringResources.ok), getString(StringResources.cancel),
                    AvailabilityDialogClickListener(position, model, result), null, true
                )
            } else {
                ViewUtils.showMessageDialog(this, getString(StringResources.msg_casual_cancel_same_day_booking))
            }
            return
        }

        // Only dates after today go straight to result; for example, tomorrow at midnight is
        // greater than today at midnight. Past days, and today when the same-day option is off,
        // fall through to the message.
        if (dateCalendar.timeInMillis > currentCalendar.timeInMillis) {
            result.invoke(position, model)
            return
        }
        ViewUtils.showMessageDialog(this, getString(StringResources.msg_casual_booking_can_select_date))
    }

    /**
     * Always drops the pending excursion and form maps, and clears selectedDays only when
     * isClearDate is true. It then empties both the week list and the calendar's availability and
     * hides the submit bar and count.
     */
    fun resetSelection(isClearDate: Boolean) {
        excursionIds = null
        formBuilderIds = null
        if (isClearDate) selectedDays?.clear()
        adapter?.let {
            it.setItems(null)
            it.notifyDataSetChanged()
        }
        binding.calendarView.apply {
            availabilities = null
            populateDays()
        }
        binding.llButton.visibility = View.GONE
        binding.tvNumBooking.text = null
    }

    fun loadAvailability() {
        val room = roomAdapter?.getItem(binding.layoutSpinners.spnRoom.selectedItemPosition) as RoomModel?
        if (room == null || room.id.isEmpty()) return

        if (binding.calendarView.isVisible) {
            // The request takes the calendar's month plus one, so calendar month 0 is sent as 1.
            val month = binding.calendarView.month + 1
            val year = binding.calendarView.year
            val session = SessionHolder.userSession
            viewModel.getAvailability(
                room.id,
                year,
                month,
                session.getCentreId(),
                session.getUserId(),
                session.getToken()
            )
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Uses the Monday of the week page currently shown, taken from weeks built in
            // setupObservers.
            val dateString = simpleDateFormat.format(weeks[binding.viewpager.currentItem].date!!)
            val session = SessionHolder.userSession
            viewModel.getAvailability(
                room.id,
                dateString,
                session.getCentreId(),
                session.getUserId(),
                session.getToken()
            )
        }
    }

    /** The casual calendar moved to another month: load that month's availability. */
    fun onCalendarMonthChanged() = loadAvailability()

    /** The week pager moved to another week: load that week's availability. */
    override fun onPageSelected(kind: Int, position: Int) = loadAvailability()

    /**
     * Marks each incoming day as selected when its attendanceDate matches a day in selectedDays,
     * so highlights survive a reload. The list then goes to whichever view is visible, and the
     * submit bar is refreshed last.
     */
    fun handleList(activity: NorroTiaActivity, list: List<DayAvailabilityModel>) {
        activity.selectedDays?.apply {
            if (isNotEmpty()) {
                list.onEach {
                    val index = activity.selectedDays!!.indexOfFirst { dayAvailabilityModel ->
                        dayAvailabilityModel.norroTia?.attendanceDate == it.norroTia?.attendanceDate
                    }
                    if (index >= 0) it.isSelected = true
                }
            }
        }

        if (activity.binding.calendarView.isVisible) {
            activity.binding.calendarView.apply {
                availabilities = list
                populateDays()
            }
        } else {
            activity.apply {
                // A new adapter is built for every result, carrying the current child's id so rows
                // can tell which days hold that child.
                adapter = MultiViewAdapter(this, child[binding.layoutSpinners.spnChild.selectedItemPosition].id, list)
                binding.revDays.adapter = adapter
            }
        }
        activity.updateBookButton()
    }

    fun setupRoomSpinner(room: UserModel) {
        // Index 0 holds a placeholder with an empty id, which every room check treats as no room
        // selected.
        val rooms = ArrayList<RoomModel>()
        rooms.add(
            DEFAULT_INDEX,
            RoomModel().copy(
                id = "",
                name = getString(StringResources.select_a_room)
            )
        )
        room.rooms.onEach { rooms.add(it.copy()) }
        roomAdapter =
            BottleSource(LayoutIds.item_spn_daily, this, rooms)
        binding.layoutSpinners.spnRoom.adapter = roomAdapter
        // With exactly one real room, position 1 is selected automatically, which skips the
        // placeholder.
        if (room.rooms.size == 1) binding.layoutSpinners.spnRoom.setSelection(1)
    }

    /**
     * The first selected day decides the mode. If it already holds this child, the bar shows
     * cancel with no count and rlSubmit is selected. Otherwise it shows book with a count, so 3
     * days display "(3)".
     */
    fun updateBookButton() {
        var countText: String? = null
        if (selectedDays.isNullOrEmpty()) {
            binding.llButton.visibility = View.GONE
        } else {
            binding.llButton.visibility = View.VISIBLE
            val memberId = child[binding.layoutSpinners.spnChild.selectedItemPosition].id
            val isCancel = selectedDays!![DEFAULT_INDEX].containsBookedChild(memberId)
            binding.rlSubmit.isSelected = isCancel
            if (!isCancel) {
                binding.btnSubmit.setText(StringResources.book_selected)
                countText = "(${selectedDays!!.size})"
            } else {
                binding.btnSubmit.setText(StringResources.cancel_booking)
            }
        }
        binding.tvNumBooking.text = countText
    }

    override fun createBinding() = ActivityCasualBookingBinding.inflate(layoutInflater)

    /**
     * Extras are ignored; the children list is always loaded for the current session.
     */
    override fun onInitExtras(extras: Bundle?) {
        val session = SessionHolder.userSession
        viewModel.loadChildren(
            session.getCentreId(),
            session.getUserId(),
            session.getToken()
        )
    }

    override fun showDefaultScreen() {
        // TalleTraActivity's result comes back through branch 0 of the result callback.
        detailLauncher.launch(Intent(this, TalleTraActivity::class.java))
    }

    companion object {
        /**
         * Serves both as the index of the first selected day and as the slot of the room
         * placeholder.
         */
        const val DEFAULT_INDEX = 0
    }

}
