package app.report.ui2

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.report.temperaturecheck.TemperatureCheckViewModel
import com.turingtechnologies.materialscrollbar.AlphabetIndicator
import app.report.ui2.BaseHiltFragment
import app.ui.binding.ListScreenBinding
import listeners.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class TemperatureCheckFragment : BaseHiltFragment<ListScreenBinding>(), ItemClickListener {
    // region Variables
    private val viewModel: TemperatureCheckViewModel by viewModels()
    // endregion

    override fun initUi() {
        roomFilterLayout.visibility = View.VISIBLE

        binding.scrollBar.visibility = View.VISIBLE

        binding.scrollBar.setIndicator(AlphabetIndicator(requireActivity()), true)
        binding.scrollBar.W0 = true

        val reportActivity = requireActivity() as ReportActivity
        // Position -1 leaves no room preselected when the spinner is first filled.
        populateRooms(selectedPosition = -1, items = reportActivity.reportItems)

        refreshLayout.setOnRefreshListener { onVisibilityChanged(true) }
    }

    override fun initData() {}

    override fun initListeners() {
        viewModel.reports.asLiveData().observe(this) { loading = it }
        viewModel.updateResult.asLiveData().observe(this) { error = it }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        val selectedPosition = spnRoom.selectedItemPosition
        refresh(selectedPosition)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val model = item as ReportModel

        // The title text is passed as the time string for the update.
        val time = binding.titleText.text.toString()
        viewModel.updateReportItem(time, model)
    }

    private fun refresh(selectedPosition: Int) {
        // The swipe spinner is stopped at once, before the load starts, not when data arrives.
        refreshLayout.isRefreshing = false

        // Position 0 of the room spinner means no room filter, and so does having no rooms; both
        // send "-" as the room id.
        val roomId = if (selectedPosition == 0 || !hasRooms()) "-" else (rooms[selectedPosition] as RoomModel).id
        // The date is sent as yyyy-MM-dd in local time, so 5 March 2024 becomes "2024-03-05".
        viewModel.load(date = DateFormat.format("yyyy-MM-dd", Date()).toString(), roomId = roomId)
    }
}
