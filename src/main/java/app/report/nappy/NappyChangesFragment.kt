/*
 * Shows nappy-change reports for the children of a room. onVisibilityChanged loads the selected
 * room into uiState. A tap on a child's name loads that child's entries for the current day into
 * secondaryUiState, and a tap on the nappy field opens a popup menu. initListeners hands the view
 * model's three flows to NappyDataObserver instances, telling them apart by the numbers 0, 1 and
 * 2.
 */
package app.report.nappy

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import au.com.dortelio.R
import listeners.ItemClickListener
import popup.PopupMenuBuilder
import session.UserSession
import app.ui.base.collectImpl
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.report.nappychanges.NappyViewModel
import au.com.dortelio.ui.report.reports.ReportActivity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NappyChangesFragment : ScopedHiltFragment(), ItemClickListener {
    val viewModel by viewModels<NappyViewModel>()

    /** The children list's adapter, which the nappy menu's actions update. */
    @JvmField
    var binding3: MultiTypeAdapter? = null

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for any item that is not a UserModel, null included.
        item as UserModel
        when (view.id) {
            R.id.item_report_tv_name -> {
                val model = viewModel
                val childId = item.id
                val centreId = UserSession.centreId()
                val userId = UserSession.userId()
                val token = UserSession.authToken()
                // The current device time in the default time zone, formatted as yyyy-MM-dd, so
                // the request names the day the device is on.
                val date = DateFormat.format("yyyy-MM-dd", Calendar.getInstance().apply {
                    time = Date()
                }.time).toString()
                // Collection runs in viewModelScope, so it outlives this fragment's view and ends
                // only when the view model is cleared; every tap starts one more collection.
                model.reportRepository.fetchCentreToken(centreId, userId, token, childId, date)
                    .onEach { model.collectImpl(model.secondaryUiState, it) }
                    .launchIn(model.viewModelScope)
            }

            R.id.item_report_tv_nappy -> {
                PopupMenuBuilder(requireContext(), view).apply {
                    // The listener gets the tapped child, this fragment and the row position.
                    menuItemClickListener = NappyMenuClickListener(item, this@NappyChangesFragment, position)
                    inflateMenu(R.menu.menu_nappy_changes_full)
                }.show()
            }
        }
    }

    override fun initListeners() {
        viewModel.run {
            // uiStateFlow feeds the user list; refreshTriggerFlow reports a recorded nappy change.
            uiStateFlow.asLiveData().observe(this@NappyChangesFragment, NappyDataObserver(this@NappyChangesFragment, 0))

            refreshTriggerFlow.asLiveData().observe(this@NappyChangesFragment, NappyDataObserver(this@NappyChangesFragment, 1))

            // Secondary state shows a child's nappy changes once they load.
            secondaryUiStateFlow.asLiveData().observe(this@NappyChangesFragment, NappyDataObserver(this@NappyChangesFragment, 2))
        }
    }

    override fun initUi() {
        llNappyTime.visibility = View.VISIBLE
        // The cast assumes the host is a ReportActivity and throws otherwise.
        populateRooms(
            -1,
            (requireActivity() as ReportActivity).reportItems
        )

        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reuses the visibility reload, which also stops the refresh spinner.
            onVisibilityChanged(true)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        val position = spnRoom.selectedItemPosition
        refreshLayout.isRefreshing = false
        // Position 0, or no rooms, sends "-" in place of a room id; position 2 with rooms loaded
        // sends rooms[2]'s id.
        val roomId = if (position != 0 && hasRooms()) (rooms[position] as RoomModel).id else "-"
        val model = viewModel
        val userId = UserSession.userId()
        val centreId = UserSession.centreId()
        val token = UserSession.authToken()
        // As with the child request, each call adds another collection in viewModelScope that
        // feeds uiState.
        model.nappyRepository.fetchRoomState(centreId, userId, token, roomId, true)
            .onEach { model.collectImpl(model.uiState, it) }
            .launchIn(model.viewModelScope)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
