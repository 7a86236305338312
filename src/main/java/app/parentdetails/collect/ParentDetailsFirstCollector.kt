package app.parentdetails.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel
import kotlin.coroutines.Continuation

/**
 * Passes each details result into mutableDetails through the shared mapResult step.
 */
suspend fun ParentDetailsViewModel.collectDetails(value: OptionalParams) {
    mapResult(mutableDetails, value)
}

/** The onEach action of the parent details load: each result goes into mutableDetails. */
class ParentDetailsFirstCollector(
    private val viewModel: ParentDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectDetails(value)
}
