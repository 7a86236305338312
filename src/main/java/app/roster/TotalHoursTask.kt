/*
 * Packs the roster list and the view model into a suspend block. When invoked, the block creates a
 * SumShiftDurationCoroutine from them and ignores the scope it is given.
 */
package app.roster

import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.roster.RosterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block RosterObserver launches for the "my shift" filter: sums the shift durations of the
 * list (SumShiftDurationCoroutine), whose total arrives through the view model's scroll events.
 */
class TotalHoursTask(
    private val rosters: List<RosterModel>,
    private val viewModel: RosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SumShiftDurationCoroutine(rosters, viewModel)
    }
}
