package au.com.dortelio.ui.roster

import androidx.lifecycle.lifecycleScope
import app.sync.RosterWeekLoader
import app.ui.base.mapResult
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import session.UserSession

/** Roster loading for RosterActivity, which as Java cannot run the suspending loader itself. */
object RosterLoads {
    /** Loads the week's rosters and hands each result to the view model's roster events. */
    @JvmStatic
    fun loadWeek(activity: RosterActivity, fromDate: String, toDate: String, weekStart: Calendar) {
        val viewModel = activity.getViewModel()
        activity.lifecycleScope.launch {
            RosterWeekLoader(viewModel.dataRequests, UserSession.centreId, UserSession.userId, fromDate, toDate, weekStart)
                .load(FlowCollector { result ->
                    viewModel.mapResult(viewModel.mutableRosterEvents, result)
                })
        }
    }
}
