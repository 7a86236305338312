package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlin.coroutines.Continuation

/**
 * Forwards the result to the toast flow, not the event flow used by the sibling collector.
 */
internal suspend fun PublicModeHomeViewModel.collectPublicModeHome(value: OptionalParams) {
    mapResult(mutableToastFlow, value)
}

/** The block Java passes to onEach (collectPublicModeHome). */
class PublicModeHomeCollector(
    private val viewModel: PublicModeHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.collectPublicModeHome(value as OptionalParams)
    }
}
