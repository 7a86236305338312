/*
 * Wraps a ChildDocumentViewModel as a suspend function of OptionalParams, and each call through
 * invoke or collect passes the value to mapResult with mutableUiState.
 */
package app.child

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel
import kotlin.coroutines.Continuation

class ChildDocumentCollector(
    private val viewModel: ChildDocumentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = collect(value)

    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableUiState, value)
    }
}
