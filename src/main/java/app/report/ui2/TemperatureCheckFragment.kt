/*
 * Shows a temperature-check list of today's records and records a temperature when a row is
 * tapped. initListeners subscribes TemperatureObserver instances to the view model's events and
 * state flows. Pull-to-refresh and visibility changes both reach refresh, which asks the view
 * model to load the current date's records for the selected room. A tap sends the tapped
 * ReportModel with the title text as the time.
 */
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
class TemperatureCheckFragment : BaseHiltFragment(), ItemClickListener {
    // region Variables
    private val viewModel: TemperatureCheckViewModel by viewModels()
    // endregion

    override fun initUi() {
        llFilter.visibility = View.VISIBLE

        (binding as ListScreenBinding).scrollBar.visibility = View.VISIBLE

        (binding as ListScreenBinding).scrollBar.setIndicator(AlphabetIndicator(requireActivity()), true)
        (binding as ListScreenBinding).scrollBar.W0 = true

        // The cast throws if the fragment is hosted by any activity other than ReportActivity.
        val reportActivity = requireActivity() as ReportActivity
        populateRooms(-1, reportActivity.reportItems)

        refreshLayout.setOnRefreshListener { onVisibilityChanged(true) }
    }

    override fun initListeners() {
        // Each flow gets its own observer, built with a different integer argument, and the
        // fragment is the lifecycle owner.
        viewModel.events.asLiveData().observe(this, TemperatureObserver(this, 0))
        viewModel.state.asLiveData().observe(this, TemperatureObserver(this, 1))
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // The visible flag is ignored, so any visibility change, shown or hidden, reloads the list
        // for the spinner's current position.
        val selectedPosition = spnRoom.selectedItemPosition
        refresh(selectedPosition)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val model = item as ReportModel

        // The time sent with the update is whatever text the title shows at the moment of the tap.
        val time = (binding as ListScreenBinding).titleText.text.toString()
        viewModel.updateReportItem(time, model)
    }

    private fun refresh(selectedPosition: Int) {
        // The refresh spinner is stopped before the load starts, not when its result arrives.
        refreshLayout.isRefreshing = false

        // Position 0, or no rooms at all, sends "-" for every room; position 2 with rooms loaded
        // sends the id of rooms[2].
        val roomId = if (selectedPosition == 0 || !hasRooms()) "-" else (rooms[selectedPosition] as RoomModel).id
        viewModel.load(date = DateFormat.format("yyyy-MM-dd", Date()).toString(), roomId = roomId)
    }
}
