/*
 * A suspend function object used as a flow's onEach: each item goes to mapResult with the view
 * model and its mutableState. The continuation parameter is accepted and not kept.
 */
package meetings

import app.ui.base.mapResult
import au.com.dortelio.ui.velnovex.details.WelreVanDetailsViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of a staff meeting's attendance update: each result goes into the view
 * model's mutableState through the shared mapResult.
 */
class MeetingUpdateCollector(
    private val viewModel: WelreVanDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        mapResult(viewModel, viewModel.mutableState, item)
    }
}
