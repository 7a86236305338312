/*
 * Lets a BottlesViewModel's uiState be fed as a suspend function: each OptionalParams value passed
 * in goes to mapResult along with uiState.
 */
package app.bottles

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.report.bottles.BottlesViewModel

class BottlesCollector(
    private val viewModel: BottlesViewModel
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = collect(value)

    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.uiState, value)
    }
}
