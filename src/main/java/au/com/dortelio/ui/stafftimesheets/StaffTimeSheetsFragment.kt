/*
 * Lists the signed-in staff member's time sheets for one date and lets each row be submitted.
 * initUi builds the list, adapter and pull-to-refresh, then starts the first load. loadTimeSheets
 * and onItemClick both pass the session's centre, user and token to a view-model repository call,
 * with a handler bound to the view model. initListeners observes the view model's sheets and
 * loading data. While the fragment is resumed, a local broadcast re-sorts the sheets field and
 * pushes it back into the adapter.
 */
package au.com.dortelio.ui.stafftimesheets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import broadcast.LocalBroadcaster
import collections.ListUtils
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.ads.in0
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import compat.ColorResolver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.StaffTimeSheetsBinding
import listeners.ItemClickListener
import app.resources2.ColorIds
import session.UserSession
import app.compose.runtime.ReportComparator
import app.quarira.BaseHiltFragment
import app.quarira.StaffTimeSheetsObserver
import app.quarira.TimeSheetAdapter
import quarira.TimeSheetUpdateHandler
import quarira.TimeSheetsHandler
import app.ui.util.TimeSheetField
import app.ui.ViewProvider

@AndroidEntryPoint
class StaffTimeSheetsFragment : BaseHiltFragment<StaffTimeSheetsBinding>(), ItemClickListener {

    /**
     * Scoped to this fragment by viewModels; the repositories and both handlers use this same
     * instance, so fetched and submitted results come back through its observed data.
     */
    val viewModel by viewModels<StaffTimeSheetsViewModel>()

    /**
     * Created in initUi and refilled later by the sort receiver through setItems.
     */
    lateinit var adapter: TimeSheetAdapter

    /**
     * The sort receiver reads and replaces this list; when it is empty the receiver skips sorting
     * but still hands it to the adapter.
     */
    @JvmField
    var sheets: MutableList<TimeSheetModel> = mutableListOf()

    /**
     * initUi overwrites this with the fragment argument, which is null when the argument is
     * missing; that value goes both to the adapter and to every fetch.
     */
    var sheetDate: String? = ""

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewProvider {
        return StaffTimeSheetsBinding.inflate(inflater, container)
    }

    /**
     * Registering here and unregistering in onPause keeps the sort receiver active only while the
     * fragment is resumed, with the two calls always paired.
     */
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(
            "intent_staff_time_sheet_sort"
        )
        LocalBroadcaster.getInstance(requireBaseActivity()).registerReceiver(
            updateSortReceiver,
            intentFilter
        )

    }

    override fun onPause() {
        super.onPause()
        LocalBroadcaster.getInstance(requireBaseActivity()).unregisterReceiver(updateSortReceiver)
    }

    override fun initListeners() {
        // Both observers get this fragment; the second argument, 0 for sheets and 1 for loading,
        // is the only difference between them.
        d_2.d(viewModel.sheets).observe(this, StaffTimeSheetsObserver(this, 0))
        d_2.d(viewModel.loading).observe(this, StaffTimeSheetsObserver(this, 1))
    }

    override fun initUi() {
        sheetDate = arguments?.getString("BUNDLE_TIME_SHEET_DATE")
        val baseActivity = requireBaseActivity()
        val screenBg = ColorIds.screen_bg
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        val recyclerView: RecyclerView? = binding.fmStaffTimeSheetsRv
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = manager
            // row dividers in the screen background colour
            if (screenBg > 0) {
                val decoration = MaterialDividerItemDecoration(baseActivity, null, manager.orientation)
                decoration.dividerColor = ColorResolver.getColor(baseActivity, screenBg)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
        }
        adapter = TimeSheetAdapter(requireBaseActivity(), sheetDate, this)
        binding.fmStaffTimeSheetsRv.adapter = adapter
        binding.fmStaffTimeSheetsSrl.setOnRefreshListener {
            // The swipe spinner is cleared at once, so the progress bar is the only sign that the
            // reload is running.
            binding.fmStaffTimeSheetsSrl.isRefreshing = false
            loadTimeSheets()
        }
        loadTimeSheets()
    }

    fun loadTimeSheets() {
        // Shown before the request starts; this method does not hide it again.
        binding.fmStaffTimeSheetsBar.visibility = View.VISIBLE
        val date = sheetDate
        val userId = UserSession.getUserId()
        val centreId = UserSession.getCentreId()
        val token = UserSession.getToken()
        j3_2.u(
            j3_2.w(
                viewModel.timeSheetRepository.fetchChild(centreId, userId, token, date),
                TimeSheetsHandler(viewModel, null)
            ),
            e_2.G(viewModel)
        )
    }

    /**
     * clickedItem must be a non-null TimeSheetModel, because the cast throws otherwise. The whole
     * model is sent to submitTimeSheet with the session's user, centre, centre name and token.
     */
    override fun onItemClick(
        adapterPosition: Int,
        view: View,
        clickedItem: Any?
    ) {
        val timeSheet = clickedItem as TimeSheetModel
        val centreId = UserSession.getCentreId()
        val centreName = UserSession.getCentreName()
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()
        j3_2.u(
            j3_2.w(
                viewModel.staffRepository.submitTimeSheet(userId, centreId, centreName, token, timeSheet),
                TimeSheetUpdateHandler(viewModel, null)
            ),
            e_2.G(viewModel)
        )
    }

    // re-sorts the loaded sheets by the order chosen in StaffTimeSheetsActivity
    val updateSortReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            binding.fmStaffTimeSheetsBar.visibility = View.VISIBLE
            // A sortOrder of 0 sorts by a comparator over the three time-sheet fields in that
            // order; any other value uses ReportComparator(27).
            var sorted = sheets
            val sortType = StaffTimeSheetsActivity.sortOrder
            if (sorted.isNotEmpty()) {
                // The sorted result is copied into an ArrayList so the field still holds a
                // MutableList.
                sorted = ArrayList<TimeSheetModel>(
                    ListUtils.sortedWith(
                        sorted,
                        if (sortType == 0) {
                            in0.z(
                                TimeSheetField.FIRST_FIELD,
                                TimeSheetField.SECOND_FIELD,
                                TimeSheetField.THIRD_FIELD
                            )
                        } else {
                            ReportComparator(27)
                        }
                    ) as List<TimeSheetModel>
                )
            }
            sheets = sorted
            adapter.setItems(sorted)
            adapter.notifyDataSetChanged()
            // The progress bar shown at the start of this call is hidden before it returns,
            // because the sort runs synchronously.
            binding.fmStaffTimeSheetsBar.visibility = View.GONE
        }
    }
}
