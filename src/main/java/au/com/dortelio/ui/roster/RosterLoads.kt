/*
 * Lets RosterActivity's Java code start a suspending load. loadWeek launches a coroutine in the
 * activity's lifecycle scope, and each result RosterWeekLoader emits is mapped into the view
 * model's mutableRosterEvents.
 */
package au.com.dortelio.ui.roster

import androidx.lifecycle.lifecycleScope
import app.sync.RosterWeekLoader
import app.ui.base.mapResult
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import session.UserSession

/** Roster loading for RosterActivity, which as Java cannot run the suspending loader itself. */
object RosterLoads {
    /**
     * Loads the week's rosters and hands each result to the view model's roster events. The
     * events keep nothing for a later observer, so the results wait until the screen is started.
     */
    @JvmStatic
    fun loadWeek(activity: RosterActivity, fromDate: String, toDate: String, weekStart: Calendar) {
        val viewModel = activity.getViewModel()
        // The coroutine is also cancelled when the activity is destroyed, so a load still running
        // then delivers nothing.
        activity.lifecycleScope.launchWhenStarted {
            RosterWeekLoader(viewModel.dataRequests, UserSession.centreId, UserSession.userId, fromDate, toDate, weekStart)
                .load(FlowCollector { result ->
                    viewModel.mapResult(viewModel.mutableRosterEvents, result)
                })
        }
    }
}
