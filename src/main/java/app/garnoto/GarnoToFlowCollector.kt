package app.garnoto

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.garnoto.goals.GarnoToViewModel
import kotlin.coroutines.Continuation

/**
 * Forwards each emitted value into mutableState through the shared collectImpl.
 */
internal suspend fun GarnoToViewModel.collectGarnoTo(value: OptionalParams) {
    collectImpl(mutableState, value)
}

/** The onEach action of the goals load: each result goes into the view model's state. */
class GarnoToFlowCollector(
    private val viewModel: GarnoToViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectGarnoTo(value)
}
