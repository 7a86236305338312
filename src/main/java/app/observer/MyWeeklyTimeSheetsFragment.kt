/*
 * Shows one date's timesheets for the session's user in a pull-to-refresh list, and sends a sheet
 * off when its row is tapped. initUi sets up the list and adapter and starts the first load.
 * loadTimeSheets and onItemClick each launch a flow in the view model's scope. Each result goes
 * through mapResult into a mutable flow on the view model. initListeners observes the view model's
 * timesheets and loading flows.
 */
package app.observer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import listeners.ItemClickListener
import au.com.dortelio.R
import session.UserSession
import app.ui.base.mapResult
import app.ui.binding.StaffTimeSheetsBinding
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyWeeklyTimeSheetsFragment : BaseHiltFragment<StaffTimeSheetsBinding>(), ItemClickListener {

    lateinit var adapter: MultiTypeAdapter
    private val viewModel: MyWeeklyTimeSheetsViewModel by viewModels()
    private var date: String? = ""

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = StaffTimeSheetsBinding.inflate(inflater, parent)

    override fun initUi() {
        // loadTimeSheets unwraps this value with !!, so the fragment must be given a
        // BUNDLE_TIME_SHEET_DATE argument before initUi runs.
        date = arguments?.getString("BUNDLE_TIME_SHEET_DATE")

        val context = baseActivity
        val binding = binding as StaffTimeSheetsBinding

        val color = R.color.screen_bg
        val layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)

        val list: RecyclerView? = binding.fmStaffTimeSheetsRv
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = layoutManager
            if (color > 0) {
                // The divider takes the screen background colour and is not drawn after the last
                // row.
                val decoration = MaterialDividerItemDecoration(context, null, layoutManager.orientation)
                decoration.setDividerColor(ContextCompat.getColor(context, color))
                decoration.isLastItemDecorated = false
                list.addItemDecoration(decoration)
            }
        }

        // Passing this fragment as the listener is what routes row taps to onItemClick.
        adapter = MultiTypeAdapter(baseActivity, this, 10)
        binding.fmStaffTimeSheetsRv.adapter = adapter

        // Each pull starts another collection, and earlier ones are not cancelled.
        binding.fmStaffTimeSheetsSrl.setOnRefreshListener { loadTimeSheets() }

        loadTimeSheets()
    }

    override fun initListeners() {
        // Both flows are turned into LiveData bound to the fragment's lifecycle, so updates stop
        // arriving once it is destroyed.
        viewModel.timesheets.asLiveData().observe(this, TimeSheetObserver(this, 0))
        viewModel.loading.asLiveData().observe(this, TimeSheetObserver(this, 1))
    }

    /**
     * Shows the progress bar, then asks loadStaff for the sheets of the stored date, using the
     * session's company, user and token. Each emission goes through mapResult into
     * mutableTimesheets. The collection runs in viewModelScope, so it can outlive this fragment's
     * view and ends only when the flow completes or the view model is cleared.
     */
    fun loadTimeSheets() {
        (binding as StaffTimeSheetsBinding).fmStaffTimeSheetsBar.visibility = View.VISIBLE
        val viewModel = viewModel
        val sheetDate = date!!
        viewModel.preferences.loadStaff(
            UserSession.getCompanyId(),
            UserSession.getUserId(),
            UserSession.getAccessToken(),
            sheetDate
        )
            .onEach { mapResult(viewModel, viewModel.mutableTimesheets, it) }
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * The tapped item must be a TimeSheetModel, or the cast throws.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val viewModel = viewModel
        val timeSheet = item as TimeSheetModel
        // Tapping a row sends that week's sheet to be created, and the outcome lands in
        // mutableLoading.
        viewModel.repository.submitTimeSheet(
            UserSession.getUserId(),
            UserSession.getCentreId(),
            UserSession.getCentreName(),
            UserSession.getAccessToken(),
            timeSheet
        )
            .onEach { mapResult(viewModel, viewModel.mutableLoading, it) }
            .launchIn(viewModel.viewModelScope)
    }
}
