package app.parentdetails.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel
import kotlin.coroutines.Continuation

/**
 * Passes each save result into mutableSaveState through the shared mapResult step.
 */
suspend fun ParentDetailsViewModel.collectSaveState(value: OptionalParams) {
    mapResult(mutableSaveState, value)
}

/** The onEach action of the parent details save: each result goes into mutableSaveState. */
class ParentDetailsSecondCollector(
    private val viewModel: ParentDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectSaveState(value)
}
