/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, whose integer
 * caseIndex picks a branch in onClick. Each branch casts the untyped constructor values host,
 * argument and capture to the types it expects, then acts on them. The branches launch an add-card
 * screen, save notes, forward list item clicks, record check-ins, apply room, tag and day filters,
 * check picked dates against limits, or load a message. Apart from the four constructor values no
 * state is kept between clicks, and branches change state only in the objects they are handed. The
 * caller must pair each caseIndex with matching host, argument and capture types, because a
 * mismatch fails at the cast.
 */
package app.boarddetails

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView

import views.ViewFinder
import app.ui.util.SessionProvider
import app.ui.util.ViewUtils
import session.UserSession
import app.sync.NoteRecorder
import flow.ApiCallFlow
import dispatch.DispatcherHolder
import app.childdetail.ChildDetailFragment
import app.childdetail.SharedChildDetailSyncer
import app.result.ApiResult
import app.adapter.MultiTypeAdapter
import app.checklist.ChecklistFragment as ChecklistItemFragment
import talletra.EventListFragment
import app.mapper.ChildPositionMapper
import app.excursion.listeners.DismissDialogListener
import app.setting.SettingFragment
import app.setting.RemoveUserDialogListener
import app.model.DbAccount
import app.listing.PopupMenuAdapter
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.resources2.StringResources
import app.calendar2.CalendarAdapter
import app.calendar2.CalendarDayViewHolder
import app.datepicker.DatePickerHelper
import app.reflections2.StaffReflectionViewHolder
import app.publicmode2.PublicModePinFragment
import app.calvotor.SleepReportHolder
import app.calvotor.SleepReportAdapter
import app.calvotor.PopupItemClickListener
import app.ui.binding.ChildNoteDialogBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.MultiViewBinding
import app.ui.binding.MultiViewBinding2
import app.ui.binding.ItemChecklistBinding
import app.ui.binding.MenuItemBinding
import databinding.TagPeopleBinding
import app.ui.binding.RecyclerItemBinding
import menu.MenuItemViewHolder
import menu.MenuChildViewHolder
import menu.MenuAdapter

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity
import au.com.dortelio.ui.privitix.PriviTixActivity
import au.com.dortelio.ui.privitix.PriviTixViewModel
import au.com.dortelio.ui.view.CasualCalendarView
import au.com.dortelio.ui.norrotia.NorroTiaActivity
import app.norrotia.DayActionCallback
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.datetimepicker.widget.SingleDateAndTimePicker
import au.com.dortelio.ui.view.messageview.MessageView

import com.bumptech.glide.e_2
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import java.util.Calendar

/**
 * The four constructor values are fixed for the listener's life, so each bound view and case needs
 * its own instance. Values 0 through 16 have their own branch, and every other caseIndex falls
 * through to the message-loading branch.
 */
class DispatchClickListener(
    val host: Any,
    val argument: Any,
    val capture: Any,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * view is read only in branches 4, 12 and 13; every other branch acts on the constructor
     * values alone.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val activity = host as BoardDetailsActivity
                val addCardBoard = argument as BoardModel
                val lastCard = capture as BoardModel

                // Board and list ids come from argument, while capture is handed on unchanged as
                // lastCard, so the two may be different BoardModel objects.
                BoardDetailsActivity.launchAddBoardCard(
                    activity,
                    addCardBoard.boardId,
                    addCardBoard.listId,
                    lastCard,
                    null
                )
            }
            1 -> {
                val noteBinding = host as ChildNoteDialogBinding
                val dialog = argument as AlertDialog
                val fragment = capture as ChecklistItemFragment

                // An empty note field leaves the dialog open and saves nothing. Otherwise the text
                // is read, the dialog is dismissed, and only then is the text passed to saveNote.
                if (ViewUtils.validateNotEmpty(noteBinding.noteEdit)) {
                    val note = noteBinding.noteEdit.getText().toString()
                    dialog.dismiss()
                    fragment.saveNote(note, true)
                }
            }
            2 -> {
                val editText = host as CustomEditText
                val fragment = argument as ChildDetailFragment
                val dialog = capture as AlertDialog

                // Nothing is sent and the dialog stays open when the field fails validateNotEmpty.
                if (ViewUtils.validateNotEmpty(editText)) {
                    val sharedViewModel = fragment.sharedViewModel
                    val session = SessionProvider.session

                    // Builds the note request flow, runs it on the IO dispatcher and
                    // collects it in the shared view model's scope.
                    val model = NoteRecorder(
                        sharedViewModel.repository,
                        UserSession.getStaffId(),
                        UserSession.getCentreId(),
                        UserSession.getCentreName(),
                        session.getUserName(),
                        UserSession.getToken(),
                        fragment.user.childId,
                        fragment.user.childName,
                        editText.getText().toString(),
                        null
                    )
                    // The request carries the staff, centre and token from UserSession, the user
                    // name from SessionProvider.session, and the child id and name from
                    // fragment.user. Each item is cast to ApiResult and handed to a
                    // SharedChildDetailSyncer built around the shared view model.
                    j3_2.u(
                        j3_2.w(
                            j3_2.q(ApiCallFlow(model), DispatcherHolder.io),
                            { SharedChildDetailSyncer(sharedViewModel)(it as ApiResult) }
                        ),
                        e_2.G(sharedViewModel)
                    )
                    // The dialog is dismissed on the same click, after the flow call returns.
                    dialog.dismiss()
                }
            }
            3 -> {
                val itemViewHolder = host as MenuItemViewHolder
                val adapter = argument as MultiTypeAdapter
                val menuBinding = capture as MenuItemBinding

                // A negative d() value cannot index adapter.items, so such clicks are dropped; d()
                // is called again at each use rather than stored.
                if (itemViewHolder.d() >= 0) {
                    val item = adapter.items[itemViewHolder.d()] as BaseModel

                    // The click goes to the adapter's itemListener, if one is set, with the
                    // binding's rootLayout standing in as the clicked view instead of the view
                    // passed to onClick.
                    adapter.itemListener?.onItemClick(
                        itemViewHolder.d(),
                        menuBinding.rootLayout,
                        item
                    )
                }
            }
            4 -> {
                val activity = host as MenuAdapter
                val model = argument as BaseModel
                val itemViewHolder = capture as MenuChildViewHolder
                // Stays -1 unless the holder has a positionMapper and d() is not
                // RecyclerView.NO_POSITION; in that case the mapper turns the position into a
                // child index.
                var rawPos = -1
                val pos = itemViewHolder.d()
                val mapper: ChildPositionMapper? = itemViewHolder.positionMapper
                if (mapper != null && pos != RecyclerView.NO_POSITION) {
                    rawPos = mapper.toChildIndex(pos)
                }

                // Unlike the other item branches, this one forwards even a -1 index and passes the
                // clicked view itself; view!! throws if onClick receives null.
                activity.listener.onItemClick(rawPos, view!!, model)
            }
            5 -> {
                val binding = host as MultiLayoutBinding
                val activity = argument as EventListFragment
                val fragment = capture as PublicModePinFragment

                // The PIN in thirdView must pass validateNotEmpty, and with no RoomModel in
                // activity.dateFormat nothing is recorded. No dialog is closed here in either
                // case.
                if (ViewUtils.validateNotEmpty(binding.thirdView as CustomEditText)) {
                    val pinInput =
                        (binding.thirdView as CustomEditText).getText().toString()
                    val selectedRoom = activity.dateFormat as RoomModel?

                    if (selectedRoom != null) {
                        // Sends the PIN with the room's id and its display name, resolved against
                        // the fragment's base activity.
                        fragment.getPublicModeHomeViewModel().recordCheckIn(
                            pinInput,
                            selectedRoom.id,
                            selectedRoom.getRoomName(fragment.requireBaseActivity())
                        )
                    }
                }
            }
            6 -> {
                val binding = host as MultiLayoutBinding
                val activity = argument as EventListFragment
                val fragment = capture as PublicModeHomeFragment

                // Same steps as branch 5, except the check-in goes through homeViewModel of a
                // PublicModeHomeFragment.
                if (ViewUtils.validateNotEmpty(binding.thirdView as CustomEditText)) {
                    val pinInput =
                        (binding.thirdView as CustomEditText).getText().toString()
                    val selectedRoom = activity.dateFormat as RoomModel?

                    if (selectedRoom != null) {
                        fragment.homeViewModel.recordCheckIn(
                            pinInput,
                            selectedRoom.id,
                            selectedRoom.getRoomName(fragment.requireBaseActivity())
                        )
                    }
                }
            }
            7 -> {
                val activity = host as ReflectionActivity
                val members = argument as ArrayList<UserModel>
                val alertDialog = capture as AlertDialog
                // The chosen list replaces the activity's members before updateSelectedMembers
                // runs, so the refresh sees the new selection; the dialog closes last.
                activity.members = members
                activity.updateSelectedMembers()
                alertDialog.dismiss()
            }
            8 -> {
                val adapter = host as MultiTypeAdapter
                val itemViewHolder = argument as StaffReflectionViewHolder
                val itemReflectionBinding = capture as MultiViewBinding2
                // Returning early skips clicks whose d() is negative, since such a value cannot
                // index items.
                if (itemViewHolder.d() < 0) return

                // Unlike branch 3, the item is passed without a cast to BaseModel, and
                // constraintRoot stands in as the clicked view.
                adapter.itemListener?.onItemClick(
                    itemViewHolder.d(),
                    itemReflectionBinding.constraintRoot,
                    adapter.items[itemViewHolder.d()]
                )
            }
            9 -> {
                val itemViewHolder = host as SleepReportHolder
                val adapter = argument as SleepReportAdapter
                val popupBinding = capture as ItemChecklistBinding

                if (itemViewHolder.d() >= 0) {
                    val model = adapter.items[itemViewHolder.d()] as UserModel
                    val popupList = adapter.items2
                    // The popup works on a shallow copy, so the removals below never shrink the
                    // adapter's own items2. items2 must hold at least three entries for those
                    // removals to stay in range.
                    val updatedPopupModelList = popupList.clone() as ArrayList<BaseModel>

                    // Entries are trimmed only when the header text is empty; with any header text
                    // the full list is shown.
                    if (adapter.headerView.text.toString().isEmpty()) {
                        // Both indices mark the latest report of their kind, found by scanning
                        // from the end. A report counts as sleep when its position is sleep or
                        // rest, ignoring case, and as woke when it is woke.
                        var sleepIndex = -1
                        var wokeIndex = -1
                        if (model.reports.isNotEmpty()) {
                            for (i in model.reports.indices.reversed()) {
                                if (model.reports[i].position.lowercase() == "sleep" || model.reports[i].position
                                        .lowercase() == "rest"
                                ) {
                                    sleepIndex = i
                                    break
                                }
                            }
                            for (i in model.reports.indices.reversed()) {
                                if (model.reports[i].position.lowercase() == "woke") {
                                    wokeIndex = i
                                    break
                                }
                            }

                            // Example: positions [sleep, woke, rest] give sleepIndex 2 and
                            // wokeIndex 1, so the first two entries go. Positions [sleep, woke]
                            // give 0 and 1, so entry 2 goes, as it also does when neither kind is
                            // found or there are no reports.
                            if (sleepIndex < 0 && wokeIndex < 0) {
                                updatedPopupModelList.removeAt(2)
                            } else if (sleepIndex > wokeIndex) {
                                // Index 1 is removed before index 0, so the second removal still
                                // hits the original first entry.
                                updatedPopupModelList.removeAt(1)
                                updatedPopupModelList.removeAt(0)

                            } else {
                                updatedPopupModelList.removeAt(2)
                            }
                        } else {
                            updatedPopupModelList.removeAt(2)
                        }

                    }
                    val newWidth = adapter.screenWidth

                    val listPopupWindow = ListPopupWindow(adapter.context)
                    val listPopupAdapter = PopupMenuAdapter(
                        1,
                        adapter.context,
                        updatedPopupModelList
                    )
                    listPopupWindow.setAdapter(listPopupAdapter)
                    listPopupWindow.isModal = true

                    // Inflated with no parent only so that ViewFinder can test whether this
                    // resource holds that view; the result is never added to any window.
                    val menuViewLay: View = LayoutInflater.from(adapter.context)
                        .inflate(LayoutIds.layout_tablet, null, false)
                    // Width is screenWidth times 0.35 when that view is found, otherwise times
                    // 0.65. For a screenWidth of 1000 that gives 350 or 650, truncated by toInt.
                    listPopupWindow.width =
                        (newWidth * (if (ViewFinder.findView(
                                ViewIds.layout_tablet,
                                menuViewLay
                            ) != null
                        ) .35 else .65)).toInt()
                    // PopupItemClickListener receives the trimmed list, so the positions it gets
                    // line up with the entries actually shown.
                    listPopupWindow.setOnItemClickListener(
                        PopupItemClickListener(
                            updatedPopupModelList,
                            model,
                            adapter,
                            itemViewHolder,
                            listPopupWindow
                        )
                    )
                    // The popup anchors to the row's icon button; because isModal was set earlier,
                    // it takes focus while shown.
                    listPopupWindow.anchorView = popupBinding.iconView as CustomImageButton
                    listPopupWindow.show()
                }
            }
            10 -> {
                val fragment = host as SettingFragment
                val listItemBinding = argument as MultiViewBinding
                val model = capture as DbAccount

                // Nothing is removed here. A yes/no dialog is shown, and removal is left to
                // RemoveUserDialogListener, which is given the fragment, the row's
                // constraintLayout and the account id.
                ViewUtils.showDialog(
                    fragment.requireBaseActivity(),
                    fragment.getString(StringResources.remove_account),
                    fragment.getString(StringResources.message_remove_account),
                    fragment.getString(StringResources.yes),
                    fragment.getString(StringResources.no),
                    RemoveUserDialogListener(
                        fragment,
                        listItemBinding.constraintLayout,
                        model.id
                    ),
                    DismissDialogListener(6), true
                )
            }
            11 -> {
                val activity = host as AddStaffDiaryActivity
                val staff = argument as ArrayList<UserModel>
                val alertDialog = capture as AlertDialog
                // The full list, selected or not, is stored on the activity, while the adapter
                // gets only entries with selected set. For example, three staff with one selected
                // leave one row.
                activity.selectedStaff = staff
                val selectedStaff = ArrayList<BaseModel>()
                for (model in staff) {
                    if (model.selected) {
                        selectedStaff.add(model)
                    }
                }
                activity.staffAdapter.setItems(selectedStaff)
                // notifyDataSetChanged redraws every row after setItems has replaced the content;
                // the dialog then closes.
                activity.staffAdapter.notifyDataSetChanged()
                alertDialog.dismiss()
            }
            12 -> {
                val model = host as RoomModel
                val activity = argument as PriviTixActivity
                val roomList = capture as List<RoomModel>
                // view must be the Chip itself. Its isChecked already reflects this click when
                // read, because a checkable view toggles before its click listener runs.
                val chip = view as Chip
                val isChecked = chip.isChecked
                val all = activity.getString(StringResources.all)
                val name = model.roomId
                // Three cases are chosen by the tapped room's roomId: the all label, the focus
                // group label, or an ordinary room.
                if (name == all) {
                    activity.setDayCheckboxesEnabled(true)
                    // Checking all marks every chip and its RoomModel tag, except the focus group
                    // chip, which is cleared. Unchecking all clears every chip.
                    for (j in 0 until (activity.dialogBinding.iconView as ChipGroup).childCount) {

                        val chipClassRoom =
                            (activity.dialogBinding.iconView as ChipGroup).getChildAt(j) as Chip
                        chipClassRoom.isChecked =
                            isChecked && chipClassRoom.text != activity.getString(StringResources.focus_group)
                        (chipClassRoom.tag as RoomModel).selected =
                            isChecked && chipClassRoom.text != activity.getString(StringResources.focus_group)
                    }
                } else if (name == activity.getString(StringResources.focus_group)) {

                    // Focus group is exclusive. Every chip and tag is cleared first, then this
                    // chip is restored to the tapped state, and the day checkboxes are disabled
                    // while it is checked.
                    for (j in 0 until (activity.dialogBinding.iconView as ChipGroup).childCount) {
                        val chipClassRoom =
                            (activity.dialogBinding.iconView as ChipGroup).getChildAt(j) as Chip
                        chipClassRoom.isChecked = false
                        (chipClassRoom.tag as RoomModel).selected = false
                    }
                    activity.setDayCheckboxesEnabled(!isChecked)
                    chip.isChecked = isChecked
                    model.selected = isChecked
                } else {
                    activity.setDayCheckboxesEnabled(true)
                    model.selected = isChecked
                    // Index 0 of the chip group is treated as the all chip, and the last index as
                    // the focus group chip.
                    val chipClassRoom =
                        (activity.dialogBinding.iconView as ChipGroup).getChildAt(0) as Chip
                    val tag = chipClassRoom.tag as RoomModel
                    if (isChecked) {
                        val chipGroup = activity.dialogBinding.iconView as ChipGroup
                        val chipFocusClass = chipGroup.getChildAt(
                            chipGroup.childCount - 1
                        ) as Chip
                        val tagFocusClass = chipFocusClass.tag as RoomModel

                        // The last chip is cleared only when its roomId really is the focus group
                        // label.
                        if (tagFocusClass.roomId == activity.getString(StringResources.focus_group)) {
                            tagFocusClass.selected = false
                            chipFocusClass.isChecked = false
                        }
                        // Rooms with an empty id are skipped; if every other room is selected, the
                        // all chip is checked too. Example: with rooms A and B and A already
                        // selected, tapping B also checks all.
                        var allSelected = true
                        for (selectedPerson in roomList) {
                            if (selectedPerson.id.isNotEmpty() && !selectedPerson.selected) {
                                allSelected = false
                                break
                            }
                        }
                        if (allSelected) {
                            chipClassRoom.isChecked = true
                            tag.selected = true
                        }
                    } else {
                        // Unchecking any single room always clears the all chip and its tag.
                        chipClassRoom.isChecked = false
                        tag.selected = false
                    }
                }
            }
            13 -> {
                val model = host as ChildTagModel
                val activity = argument as PriviTixActivity
                val roomList = capture as List<ChildTagModel>
                val isChecked = (view as Chip).isChecked
                val all = activity.getString(StringResources.all)
                val name = model.childId
                // Same scheme as branch 12, applied to child tags in labelView with no focus group
                // case; the all entry is matched by childId.
                if (name == all) {
                    for (j in 0 until (activity.dialogBinding.labelView as ChipGroup).childCount) {
                        val chip = (activity.dialogBinding.labelView as ChipGroup).getChildAt(j) as Chip
                        chip.isChecked = isChecked
                        (chip.tag as ChildTagModel).selected = isChecked
                    }
                } else {
                    model.selected = isChecked
                    val chip =
                        (activity.dialogBinding.labelView as ChipGroup).getChildAt(0) as Chip
                    val tag = chip.tag as ChildTagModel
                    if (isChecked) {
                        // Tags with an empty childId are skipped in this check.
                        var allSelected = true

                        for (selectedPerson in roomList) {
                            if (selectedPerson.childId.isNotEmpty() && !selectedPerson.selected) {
                                allSelected = false
                                break
                            }
                        }

                        if (allSelected) {
                            chip.isChecked = true
                            tag.selected = true
                        }
                    } else {
                        chip.isChecked = false
                        tag.selected = false
                    }
                }
            }
            14 -> {
                val activity = host as PriviTixActivity
                val roomList = argument as List<RoomModel>
                val tagList = capture as List<ChildTagModel>

                // The five checkbox states are stored in this order. They later become
                // isFilterChecked indices 0 to 4, which the test below pairs with Monday through
                // Friday.
                activity.hasFilterChanged = (activity.dialogBinding.extraView as CheckBox).isChecked
                activity.isFiltering = (activity.dialogBinding.endView as CheckBox).isChecked
                activity.isLoading = (activity.dialogBinding.footerView as CheckBox).isChecked
                activity.isFirstLoad = (activity.dialogBinding.startView as CheckBox).isChecked
                activity.isSearching = (activity.dialogBinding.detailView as CheckBox).isChecked
                activity.rooms = roomList
                activity.tags = tagList
                // Rooms and tags are replaced before the popup closes and before the summary text
                // and user list are rebuilt from them.
                activity.filterPopup.dismiss()

                // Builds the room summary from selected room names joined by a comma and space, so
                // A and B give "A, B"; with nothing selected it stays empty. A selected all or
                // focus group entry replaces whatever was built with just its label and stops the
                // scan.
                var allContent = ""
                var separator = ""

                for (model in activity.rooms) {
                    if (model.selected) {
                        if (activity.getString(StringResources.all) == model.roomId
                            || activity.getString(StringResources.focus_group) == model.roomId
                        ) {
                            allContent = when {
                                model.roomId == activity.getString(StringResources.all) -> activity.getString(StringResources.all)
                                else -> activity.getString(StringResources.focus_group)
                            }
                            break
                        }
                        allContent = allContent + separator + model.roomName
                        separator = ", "
                    }
                }
                (activity.binding as TagPeopleBinding).roomName.text = allContent

                val allUsers = activity.allTags
                val rooms = activity.rooms
                val tags = activity.tags
                val selectedDays = activity.selectedDays
                val isFilterChecked = booleanArrayOf(
                    activity.hasFilterChanged,
                    activity.isFiltering,
                    activity.isLoading,
                    activity.isFirstLoad,
                    activity.isSearching
                )
                val filteredUsers = ArrayList<UserModel>()
                // With a null or empty allTags, filteredUsers stays empty and the adapter is given
                // an empty list.
                if (!allUsers.isNullOrEmpty()) {
                    val roomIds = ArrayList<String>()
                    var isFocusGroup = false
                    var isAllRooms = false
                    // Collects the ids of selected rooms until a selected all or focus group entry
                    // is met; either flag leaves roomIds unused.
                    for (room in rooms) {
                        if (!room.selected) {
                            continue
                        }
                        if (room.roomId == activity.getString(StringResources.all)) {
                            isAllRooms = true
                            break
                        }
                        if (room.roomId == activity.getString(StringResources.focus_group)) {
                            isFocusGroup = true
                            break
                        }
                        roomIds.add(room.id)
                    }

                    val tagIds = ArrayList<String>()
                    var isAllTags = false
                    // Collects the childIds of selected tags. A selected all entry stops the scan
                    // and lets every user pass the tag test.
                    for (tag in tags) {
                        if (!tag.selected) {
                            continue
                        }
                        if (tag.childId == activity.getString(StringResources.all)) {
                            isAllTags = true
                            break
                        }
                        tagIds.add(tag.childId)
                    }

                    // In focus group mode, rooms and day checkboxes are ignored. Each selectedDays
                    // entry is matched by referenceId to a childId in allTags, and the user is
                    // kept when the entry passes the tag test; entries with no match are skipped.
                    if (isFocusGroup) {
                        if (!selectedDays.isNullOrEmpty()) {
                            for (member in selectedDays) {
                                val user = allUsers.firstOrNull { it.childId == member.referenceId }
                                if (user != null && (isAllTags || PriviTixViewModel.hasMatchingTag(member, tagIds))) {
                                    filteredUsers.add(user)
                                }
                            }
                        }
                    } else {
                        // Otherwise a user must be in a selected room, unless all rooms is chosen,
                        // and must then pass both the day test and the tag test.
                        for (user in allUsers) {
                            if (!isAllRooms && !roomIds.contains(user.roomId)) {
                                continue
                            }
                            // Index of the last checked day filter, -1 when none is checked
                            var lastCheckedDay = -1
                            for (i in 0 until 5) {
                                if (isFilterChecked[i]) {
                                    lastCheckedDay = i
                                }
                            }
                            // With no day checked, every user passes the day test; otherwise any
                            // true slot flag for a checked day is enough. Example: with Monday and
                            // Wednesday checked, a user with only wednesdayThird set passes, and
                            // one with only Tuesday flags set does not.
                            if ((lastCheckedDay == -1
                                        || isFilterChecked[0] && (user.mondayFirst || user.mondaySecond || user.mondayThird || user.mondayFourth)
                                        || isFilterChecked[1] && (user.tuesdayFirst || user.tuesdaySecond || user.tuesdayThird || user.tuesdayFourth)
                                        || isFilterChecked[2] && (user.wednesdayFirst || user.wednesdaySecond || user.wednesdayThird || user.wednesdayFourth)
                                        || isFilterChecked[3] && (user.thursdayFirst || user.thursdaySecond || user.thursdayThird || user.thursdayFourth)
                                        || isFilterChecked[4] && (user.fridayFirst || user.fridaySecond || user.fridayThird || user.fridayFourth))
                                && (isAllTags || PriviTixViewModel.hasMatchingTag(user, tagIds))
                            ) {
                                filteredUsers.add(user)
                            }
                        }
                    }
                }
                // Replaces the list shown in the activity's adapter with the filtered result.
                activity.adapter.updateUsers(filteredUsers)
            }
            15 -> {
                val adapter = host as CalendarAdapter
                val calendarVH = argument as CalendarDayViewHolder
                val bookingCalendarView = capture as CasualCalendarView

                val position = calendarVH.d()
                // A click on an unbound holder has no position to index items with, so it is
                // ignored.
                if (position < 0) return
                // The item at that position is cast to DayAvailabilityModel, so an item of any
                // other type throws.
                val model = (adapter.items as List<*>)[position] as DayAvailabilityModel
                // The booking screen is the calendar's date listener; it takes the pick as a day tap.
                (bookingCalendarView.clickDateListener as? NorroTiaActivity)?.let {
                    it.onDayClicked(position, model, DayActionCallback(it, 0))
                }
            }
            16 -> {
                val dateTimePicker = host as SingleDateAndTimePicker
                val helper = argument as DatePickerHelper
                val dialog = capture as Dialog
                // Only a non-null minDate or maxDate is checked; with both null, any picked date
                // is accepted.
                val selectedDate = dateTimePicker.date
                val minDate = helper.minDate

                if (minDate != null) {
                    // Seconds and milliseconds are zeroed on both sides, so the check works to the
                    // minute. For example, a minDate of 10:30:45 and a pick of 10:30:10 both
                    // become 10:30:00, and the pick passes.
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = selectedDate
                    selectedCalendar.set(Calendar.MILLISECOND, 0)
                    selectedCalendar.set(Calendar.SECOND, 0)

                    val minDateCalendar = Calendar.getInstance()
                    minDateCalendar.time = minDate
                    minDateCalendar.set(Calendar.MILLISECOND, 0)
                    minDateCalendar.set(Calendar.SECOND, 0)

                    // A pick earlier than minDate shows a short toast and returns, which keeps the
                    // dialog open and leaves the listener uncalled.
                    if (minDateCalendar.time.compareTo(selectedCalendar.time) > 0) {
                        Toast.makeText(
                            helper.context,
                            StringResources.please_select_valid_date,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }

                }

                val maxDate = helper.maxDate

                if (maxDate != null) {
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = selectedDate
                    selectedCalendar.set(Calendar.MILLISECOND, 0)
                    selectedCalendar.set(Calendar.SECOND, 0)

                    val maxDateCalendar = Calendar.getInstance()
                    maxDateCalendar.time = maxDate
                    maxDateCalendar.set(Calendar.MILLISECOND, 0)
                    maxDateCalendar.set(Calendar.SECOND, 0)

                    // A pick later than maxDate is rejected the same way. The untruncated
                    // selectedDate, seconds included, is what gets passed on.
                    if (maxDateCalendar.time.compareTo(selectedCalendar.time) < 0) {
                        Toast.makeText(
                            helper.context,
                            StringResources.please_select_valid_date,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                }
                // The listener, if one is set, receives the date before the dialog is dismissed.
                helper.selectionListener?.onDateSelected(selectedDate)

                dialog.dismiss()
            }
            else -> {
                // Every caseIndex outside 0 to 16 lands here. The row's swipe layout is tagged
                // with the comment, then the listener's messageViewModel loads the message for it.
                // A listener that is not a MessageListActivity throws at the cast.
                val binding = host as RecyclerItemBinding
                val model = argument as CommentModel
                val messageView = capture as MessageView
                (binding.rootView as SwipeRevealLayout).tag = model
                messageView.listener.let {
                    (it as MessageListActivity).messageViewModel.loadMessage(
                        messageView.message,
                        model,
                        true
                    )
                }
            }
        }
    }
}
