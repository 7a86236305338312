/*
 * Shows one day's attendance list for a room and lets staff act on each child. The chosen day
 * lives in calendar, the room in the spinner and an optional child filter in the filter button's
 * tag. onVisibilityChanged reads all three, requests the daily record and maps the result into
 * uiState. Row actions that call the server and the sign-in broadcast end by emitting to a view
 * model trigger flow or calling onVisibilityChanged, and initListeners turns pageTrigger,
 * sortTrigger, exportTrigger and selectionTrigger emissions into forced reloads. initUi runs
 * first: it sets the date, starts the schedule fetch and registers the receiver that onDestroyView
 * removes.
 */
package au.com.dortelio.ui.report.attendances

import app.ui.base.mapResult
import adapter.ChangeChildRoomAdapter
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.attendance.AttendanceAdapter
import app.attendance.AttendancesCallback
import app.attendance.RoomDialogClickListener
import app.ui.binding.ListScreenBinding
import app.attendance.BaseHiltFragment
import au.com.dortelio.R
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.turingtechnologies.materialscrollbar.AlphabetIndicator
import databinding.DialogAllergiesBinding
import databinding.DialogChangeChildRoomBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lanreza.ConfirmDialogListener
import app.sync.AttendanceRequest
import app.sync.DataRequests
import app.sync.signInAttendance
import app.sync.submitAttendanceRevert
import flow.ApiCallFlow
import listeners.ItemClickListener
import session.UserSession
import utils.AppUtils

class AttendancesFragment : BaseHiltFragment(), ItemClickListener {
	/**
	 * Read by confirmBulkSignInOut. While it is null, a bulk sign in or out reports that no
	 * children are selected.
	 */
	@JvmField
	var reportAdapter: AttendanceAdapter? = null
	private val viewModelDelegate = viewModels<AttendancesViewModel>()

	@JvmField
	val tempList = ArrayList<Any>()
	/**
	 * The day that every request, the label and the room change use. initUi sets it from the
	 * attendance_date argument, and the toolbar arrows and the date picker move it.
	 */
	@JvmField
	val calendar: Calendar = Calendar.getInstance()

	/**
	 * Dispatches a row click by the id of the clicked view. The item must be a ReportModel.
	 */
	override fun onItemClick(position: Int, view: View, item: Any?) {
		val reportModel = item as ReportModel

		when (view.id) {
			R.id.child_attendance_tv_note -> {
				val view1 = DialogAllergiesBinding.inflate(layoutInflater)

				val alertDialogBuilder = AlertDialog.Builder(requireBaseActivity())
				alertDialogBuilder.setCancelable(false)
				alertDialogBuilder.setView(view1.root)

				val tvTitle = view1.dialogTitle

				val btnClose = view1.dialogAllergiesBtnOk

				val noteText = view1.dialogAllergiesTxt

				// Set comments var
				val comments = if (reportModel.comments.isNotEmpty()) {
					"${reportModel.comments}\n"
				} else {
					""
				}

				// Set handover
				val handover = reportModel.handover

				// Non-empty comments already end with a newline. With comments A and handover B
				// the text is A, three line breaks, then B. With empty comments the handover
				// follows two line breaks.
				if (handover.isNotEmpty()) {
					noteText.text = comments + "\n\n" + handover
				} else {
					noteText.text = comments
				}

				tvTitle.setText(R.string.comment)

				// The builder is not cancelable, so only the close button dismisses this dialog.
				val dialog = alertDialogBuilder.create()

				btnClose.setOnClickListener { dialog.dismiss() }
				dialog.show()
			}

			// Marks the child as not attending for the shown date through signInAttendance. Each
			// value the flow emits goes to pageTriggerFlow, which initListeners turns into a
			// forced reload.
			R.id.item_attendance_btn_not_att -> run {
				getRecyclerView().closeSwipeMenus()
				val date = DateFormat.format("yyyy-MM-dd", calendar.time).toString()
				val model = getViewModel()
				flow<Any> {
					signInAttendance(
						null,
						model.preferenceStore,
						UserSession.getCentreId(),
						true,
						UserSession.getStaffId(),
						UserSession.getToken(),
						"",
						reportModel.childId,
						reportModel.roomId,
						reportModel.sessionOfCare,
						reportModel.feesMatrixId,
						date,
						""
					)
				}
					.onEach { model.pageTriggerFlow.emit(it) }
					.launchIn(model.viewModelScope)
			}

			// Offers the room list without the All entry, with the child's current room
			// preselected. Update then calls loadAttendances with the chosen room and the shown
			// date.
			R.id.item_attendance_btn_change_room -> run {
				getRecyclerView().closeSwipeMenus()

				// listUser holds exactly this one child, so the isNotEmpty check below always
				// passes.
				val listUser = ArrayList<UserModel>()
				listUser.add(
					UserModel().copy(
						id = reportModel.childId,
						roomName = reportModel.roomName,
						roomId = reportModel.roomId
					)
				)

				val alertDialogBuilder = AlertDialog.Builder(requireBaseActivity())
				val changeRoomBinding =
					DialogChangeChildRoomBinding.inflate(layoutInflater, null, false)

				alertDialogBuilder.setCancelable(true)
				alertDialogBuilder.setView(changeRoomBinding.root)

				val activity = requireBaseActivity()
				val itemDivider = R.color.screen_bg
				val layoutManager = LinearLayoutManagerWrapper(1, false)

				changeRoomBinding.dialogChangeRoomRecyclerView.apply {
					setHasFixedSize(true)
					this.layoutManager = layoutManager

					if (itemDivider > 0) {
						addItemDecoration(
							MaterialDividerItemDecoration(
								activity,
								null,
								layoutManager.orientation
							).apply {
								dividerColor =
									ContextCompat.getColor(activity, itemDivider)
								isLastItemDecorated = false
							}
						)
					}
				}

				val listNew = ArrayList<RoomModel>()

				if (listUser.isNotEmpty()) {
					val userModel = listUser.first()

					for (room in (rooms as List<RoomModel>)) {
						// Rooms are matched by name, not by id. Because selected is set on a fresh
						// copy, the entries of rooms keep their own selection state.
						val roomModel = RoomModel().copy(id = room.id, roomName = room.roomName)

						if (room.roomName == "All") {
							continue
						}

						if (room.roomName == userModel.roomName) {
							roomModel.selected = true
						}

						listNew.add(roomModel)
					}
				}

				val changeChildRoomAdapter =
					ChangeChildRoomAdapter(requireBaseActivity(), null, listNew)

				changeRoomBinding.dialogChangeRoomRecyclerView.adapter =
					changeChildRoomAdapter

				val alertDialog = alertDialogBuilder.create()
				changeRoomBinding.dialogChangeRoomBtnUpdate.setOnClickListener {
					alertDialog.dismiss()
					// The dialog closes before the selection is read. With nothing selected it
					// just closes and nothing is loaded.
					val selectedRoom =
						changeChildRoomAdapter.getSelectedItems().firstOrNull() ?: return@setOnClickListener
					getViewModel().loadAttendances(
						listUser,
						selectedRoom,
						DateFormat.format("yyyy-MM-dd", calendar.time).toString()
					)
				}
				alertDialog.show()
			}

			// Reverts the row's recorded changes by reportId for the shown date. The result goes
			// to sortTriggerFlow, which reloads the list.
			R.id.item_attendance_btn_revert_changes -> run {
				getRecyclerView().closeSwipeMenus()
				val date = DateFormat.format("yyyy-MM-dd", calendar.time).toString()
				val model = getViewModel()
				submitAttendanceRevert(
					model.roomRepository,
					UserSession.getCentreId(),
					UserSession.getStaffId(),
					UserSession.getToken(),
					reportModel.reportId,
					date
				)
					.onEach { model.sortTriggerFlow.emit(it) }
					.launchIn(model.viewModelScope)
			}

			// Sends an AttendanceRequest for this child on the IO dispatcher. Its result goes to
			// exportTriggerFlow, which reloads the list.
			R.id.item_attendance_btn_new_entry -> run {
				getRecyclerView().closeSwipeMenus()

				val model = getViewModel()
				ApiCallFlow(
					AttendanceRequest(
						model.infoRepository,
						UserSession.getCentreId(),
						UserSession.getStaffId(),
						UserSession.getToken(),
						UserSession.getCentreName(),
						reportModel.childId
					)
				)
					.flowOn(Dispatchers.IO)
					.onEach { model.exportTriggerFlow.emit(it) }
					.launchIn(model.viewModelScope)
			}

			else -> {
				// A plain row tap prompts a sign in or out only inside ReportActivity, only when
				// the shown day is today, and only for rows whose status is not 2.
				if (requireBaseActivity() !is ReportActivity) return

				if (!DateUtils.isToday(calendar.timeInMillis)) {
					return
				}

				when (reportModel.status) {
					2 -> {
						return
					}

					else -> {
						// Status 1 prompts a sign out and any other status a sign in. The child's
						// name fills the message's format argument. Children not marked attending
						// get an error instead.
						if (reportModel.isAttending) {
							val msgSignInOrOut: String

							if (reportModel.status == 1) {
								msgSignInOrOut =
									getString(R.string.do_you_want_to_sign_child_out)
							} else {
								msgSignInOrOut =
									getString(R.string.do_you_want_to_sign_child_in)
							}

							AppUtils.showConfirmDialog(
								activity = requireBaseActivity(),
								dialogTitle = getString(R.string.sign_in),
								dialogMessage = String.format(
									msgSignInOrOut,
									reportModel.child
								),
								positiveBtnText = getString(R.string.ok),
								negativeBtnText = getString(R.string.cancel),
								positiveListener = ConfirmDialogListener(8, this, reportModel),
								negativeListener = null,
								isCancelable = false
							)
						} else {
							showErrorCode(R.string.child_marked_not_attending)
						}
					}
				}
			}
		}
	}

	override fun onRefresh() {
		// A pull-to-refresh never forces a reload. The refresh triggers observed below do force a
		// reload.
		onVisibilityChanged(false)
	}

	override fun initListeners() {
		// AttendancesCallback unwraps each result: kind 0 builds the attendance list and its
		// adapter, kind 1 binds the sign-in children menu.
		getViewModel().uiState.asLiveData().observe(this, AttendancesCallback(this, 0))
		getViewModel().refreshTriggerFlow.asLiveData().observe(this, AttendancesCallback(this, 1))
		getViewModel().pageTriggerFlow.asLiveData().observe(this) { onVisibilityChanged(true) }
		getViewModel().sortTriggerFlow.asLiveData().observe(this) { onVisibilityChanged(true) }
		getViewModel().exportTriggerFlow.asLiveData().observe(this) { onVisibilityChanged(true) }
		// A sign-in or out and a room change (selectionTrigger) reload it the same way.
		getViewModel().selectionTriggerFlow.asLiveData().observe(this) { onVisibilityChanged(true) }
	}

	/**
	 * Parses attendance_date as yyyy-MM-dd in Locale.US. A missing, empty or unparsable value
	 * falls back to the current time.
	 */
	override fun initUi() {
		val dateText = arguments?.getString("attendance_date", "")

		if (!dateText.isNullOrEmpty()) {
			try {
				calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText) as Date
			} catch (e: ParseException) {
				calendar.time = Date()
			}
		} else {
			calendar.time = Date()
		}

		updateDateLabel()
		finishInit()
	}

	private fun finishInit() {
		val model = getViewModel()
		// The schedule result feeds refreshTriggerFlow, whose observer binds the sign-in children
		// menu through bindSignInChildren.
		model.sessionRepository.fetchSchedule(
			UserSession.getCentreId(),
			UserSession.getUserId(),
			UserSession.getToken()
		)
			// The trigger keeps nothing for a later observer: its result waits until the page observes it.
			.onEach { model.refreshTriggerFlow.subscriptionCount.first { count -> count != 0 }; model.mapResult(model.refreshTriggerFlow, it) }
			.launchIn(model.viewModelScope)

		getRefreshLayout().apply {
			isEnabled = true
			setOnRefreshListener(this@AttendancesFragment)
		}
		getLlNappyTime().apply {
			visibility = View.GONE
		}
		(binding as ListScreenBinding).toolbar.view.visibility = View.VISIBLE
		(binding as ListScreenBinding).scrollBar.visibility = View.VISIBLE
		((binding as ListScreenBinding).contentView.fifthObject as View).visibility = View.VISIBLE

		getRecyclerView().apply {
			setSwipeMode(1)
		}

		val scroll = AlphabetIndicator(requireBaseActivity())

		(binding as ListScreenBinding).scrollBar.run {
			setIndicator(scroll, true)
			W0 = true
		}

		// Any local broadcast with the action intent_sign_in_success forces a reload. The receiver
		// stays registered until onDestroyView.
		val filterReceiver = IntentFilter("intent_sign_in_success")

		LocalBroadcastManager.getInstance(requireBaseActivity()).registerReceiver(signInChildReceiver, filterReceiver)

		(binding as ListScreenBinding).toolbar.primaryView.setOnClickListener {
			// primaryView steps one day back and secondaryView one day forward. Both reload
			// without forcing, through updateDateState.
			calendar.add(Calendar.DAY_OF_MONTH, -1)
			updateDateState()
		}
		(binding as ListScreenBinding).toolbar.secondaryView.setOnClickListener {
			calendar.add(Calendar.DAY_OF_MONTH, 1)
			updateDateState()
		}
		// buttonMarkAll asks to sign the selected children in, and buttonExport asks to sign them
		// out.
		requireBaseActivity().toolbarBinding.buttonMarkAll.setOnClickListener {
			confirmBulkSignInOut(true)
		}
		requireBaseActivity().toolbarBinding.buttonExport.setOnClickListener {
			confirmBulkSignInOut(false)
		}
	}

	companion object {
		const val INITIAL_INDEX = 0

		/**
		 * Shows the child filter button and fills its popup only when children is non-empty. It
		 * then hands the activity's report items to populateRooms, appending a Pending entry with
		 * an empty id when the list is not empty and the parent sign-in preference is on. The
		 * hosting activity must be a ReportActivity.
		 */
		@JvmStatic
		fun bindSignInChildren(
			attendancesFragment: AttendancesFragment,
			children: List<ChildTagModel>?
		) {
			children?.apply {
				if (this.isNotEmpty()) {
					(attendancesFragment.binding as ListScreenBinding).contentView.firstView.visibility =
						View.VISIBLE
					val menuSignIn = PopupMenu(
						attendancesFragment.requireBaseActivity(),
						(attendancesFragment.binding as ListScreenBinding).contentView.firstView
					)

					// The selected child id is kept in the filter button's tag and read when loading
					menuSignIn.setOnMenuItemClickListener { menuItem ->
						(attendancesFragment.binding as ListScreenBinding).contentView.firstView.tag =
							menuItem.titleCondensed?.toString()
						// Choosing an entry forces a reload filtered by that child.
						attendancesFragment.onVisibilityChanged(true)
						true
					}

					val pMenu = menuSignIn.menu
					// Item 0 has an empty title and no titleCondensed, so choosing it sets the tag
					// to null and onVisibilityChanged sends "-", clearing the child filter. The tag items
					// also use their list index as the id, so the first tag shares id 0 with this
					// entry.
					pMenu.add(0, 0, 0, "")
					forEachIndexed { index, childTagModel ->
						pMenu.add(0, index, 0, childTagModel.tagName).apply {
							this.titleCondensed = childTagModel.childId
						}
					}
					(attendancesFragment.binding as ListScreenBinding).contentView.firstView.setOnClickListener {
						menuSignIn.show()
					}
				}
			}

			// toMutableList makes a new list, so appending Pending leaves the activity's
			// reportItems unchanged. A null or empty list is passed on as is.
			val roomModuleList =
				(attendancesFragment.requireBaseActivity() as ReportActivity).reportItems?.toMutableList()

			if (roomModuleList != null && roomModuleList.isNotEmpty()) {
				val config =
					AppUtils.preferences?.getBoolean("PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN", false)

				if (config != null && config) {
					roomModuleList.add(
						RoomModel().copy(
							id = "",
							roomName = attendancesFragment.getString(R.string.pending)
						)
					)
				}
			}

			attendancesFragment.populateRooms(-1, roomModuleList)
		}
	}

	/**
	 * Opens a picker at the calendar's day and refuses days before now. Picking a day keeps the
	 * calendar's time of day and reloads through updateDateState.
	 */
	fun showDatePicker(pattern: String) {
		val c = calendar

		val year = c[Calendar.YEAR]
		val month = c[Calendar.MONTH]
		val day = c[Calendar.DAY_OF_MONTH]

		val datePickerDialog =
			DatePickerDialog(requireBaseActivity(), { _, selectedYear, selectedMonth, selectedDay ->
				calendar.set(selectedYear, selectedMonth, selectedDay)
				updateDateState()
			}, year, month, day)
		datePickerDialog.datePicker.minDate = Date().time

		datePickerDialog.setTitle("Select Date")
		datePickerDialog.show()
	}

	/**
	 * The bulk sign in and out buttons appear only when the spinner is past position 0.
	 * isForceRefresh is passed straight to requestDailyRecord, and the result is mapped into
	 * uiState.
	 */
	override fun onVisibilityChanged(isForceRefresh: Boolean) {
		if (getSpnRoom().selectedItemPosition == INITIAL_INDEX) {
			requireBaseActivity().toolbarBinding.buttonExport.visibility = View.GONE
			requireBaseActivity().toolbarBinding.buttonMarkAll.visibility = View.GONE
		} else {
			requireBaseActivity().toolbarBinding.buttonExport.visibility = View.VISIBLE
			requireBaseActivity().toolbarBinding.buttonMarkAll.visibility = View.VISIBLE

			requireBaseActivity().toolbarBinding.buttonMarkAll.setImageResource(R.drawable.ic_action_in)
			requireBaseActivity().toolbarBinding.buttonExport.setImageResource(R.drawable.ic_action_out)
		}

		// isPendingRoom needs the preference on, a non-empty room list and the last position
		// selected. For example, with the preference on and four rooms, position 3 is pending.
		val roomPos = getSpnRoom().selectedItemPosition

		// Check roomPostion and room room total
		val isPendingRoom = AppUtils.preferences?.getBoolean(
			"PREF_CONFIG_FEATURE_PARENT_SIGN_CHILDREN_IN",
			false
		) == true
				&& (hasRooms()
				&& roomPos == ((rooms as List<RoomModel>).size.minus(1)))

		// Position 0, the pending position and an empty room list all send "-". Any other position
		// sends that entry's id. For example, position 2 of four sends the id of rooms[2].
		val roomId = when {
			roomPos == INITIAL_INDEX ||
					isPendingRoom || !hasRooms() -> {
				"-"
			}

			else -> {
				(rooms as List<RoomModel>)[roomPos].id
			}
		}

		// Stops the pull-to-refresh spinner when the request starts, not when it finishes.
		getRefreshLayout().isRefreshing = false

		// A null or empty tag becomes "-", meaning no child filter.
		val query = (binding as ListScreenBinding).contentView.firstView.tag as String?
		val text = query.orEmpty().ifEmpty { "-" }
		val date = DateFormat.format("yyyy-MM-dd", calendar.time).toString()

		val model = getViewModel()
		DataRequests.requestDailyRecord(
			model.dataRepository,
			UserSession.getCentreId(),
			UserSession.getUserId(),
			UserSession.getToken(),
			isForceRefresh,
			isPendingRoom,
			date,
			roomId,
			text,
			false,
			0
		)
			.onEach { model.mapResult(model.uiState, it) }
			.launchIn(model.viewModelScope)
	}

	private val signInChildReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			onVisibilityChanged(true)
		}
	}

	/**
	 * Removes the receiver registered in finishInit, so broadcasts no longer reload a destroyed
	 * view.
	 */
	override fun onDestroyView() {
		LocalBroadcastManager.getInstance(requireBaseActivity()).unregisterReceiver(signInChildReceiver)
		super.onDestroyView()
	}

	/**
	 * Collects the children in the adapter's full list that are both attending and selected. With
	 * no adapter, no list or no match, it shows an error and stops. Otherwise the count fills the
	 * message, and RoomDialogClickListener receives the children and the direction.
	 */
	fun confirmBulkSignInOut(isSignIn: Boolean) {
		val children = reportAdapter?.run {
			val tempList = arrayListOf<ReportModel>()

			originalList?.let {
				for (item in it as ArrayList<ReportModel>) {
					if (item.isAttending && item.selected) {
						tempList.add(item)
					}
				}
			}

			tempList
		}

		if (children.isNullOrEmpty()) {
			showErrorCode(R.string.no_children_selected)
			return
		}

		val msg = if (isSignIn) {
			String.format(
				getString(R.string.are_you_want_to_sign_child_in),
				children.size
			)
		} else {
			String.format(
				getString(R.string.are_you_want_to_sign_child_out),
				children.size
			)
		}

		AppUtils.showConfirmDialog(
			activity = requireBaseActivity(),
			dialogTitle = getString(R.string.sign_in),
			dialogMessage = msg,
			positiveBtnText = getString(R.string.ok),
			negativeBtnText = getString(R.string.cancel),
			positiveListener = RoomDialogClickListener(this, children, isSignIn),
			negativeListener = null,
			isCancelable = false
		)
	}

	/**
	 * Returns the view model that the viewModels delegate keeps for this fragment.
	 */
	fun getViewModel(): AttendancesViewModel {
		return viewModelDelegate.value
	}

	/**
	 * Reloads without forcing, then hides the previous-day arrow while calendar is at or before
	 * the current moment. For example, one step forward from the initial day shows the arrow.
	 * Stepping back puts calendar just behind now, which hides it again.
	 */
	fun updateDateState() {
		val isForceRefresh = false

		onVisibilityChanged(isForceRefresh)

		val today = Calendar.getInstance()
		today.time = Date()

		if (calendar.timeInMillis <= today.timeInMillis) {
			(binding as ListScreenBinding).toolbar.primaryView.visibility = View.INVISIBLE
		} else {
			(binding as ListScreenBinding).toolbar.primaryView.visibility = View.VISIBLE
		}

		updateDateLabel()
	}

	/**
	 * Writes the shown day as yyyy-MM-dd into the toolbar's quaternaryView, which must be a
	 * TextView.
	 */
	fun updateDateLabel() {
		val date = DateFormat.format("yyyy-MM-dd", calendar.time).toString()
		((binding as ListScreenBinding).toolbar.quaternaryView as TextView).text = date
	}
}
