package app.calvotor

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel

/**
 * Same mapping as CalvoTorStateCollector, but it publishes to the state flow rather than events
 * on the same view model.
 */
class CalvoTorFlowCollector(private val viewModel: CalvoTorViewModel) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(result: OptionalParams) {
        mapResult(viewModel, viewModel.state, result)
    }
}
