/*
 * Routes a staff news OptionalParams into mapResult with mutableUiState, wrapping that call in a
 * suspend function object that can be passed as a collector.
 */
package app.list.holder

import app.result.OptionalParams
import kotlin.coroutines.Continuation
import app.ui.base.mapResult
import au.com.dortelio.ui.staffnews.StaffNewsViewModel

suspend fun StaffNewsViewModel.StaffNewsCollector(
    input: OptionalParams
) {
    mapResult(mutableUiState, input)
}

/** Runs StaffNewsCollector for each result of the staff news request. */
class StaffNewsCollector(
    private val viewModel: StaffNewsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        // This resolves to the extension function above, not to this class.
        viewModel.StaffNewsCollector(value)
    }
}
