package app.quasadex

import app.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.quasadex.QuasaDexViewModel

/**
 * Forwards each collected value into mutableAttendingState through mapResult.
 */
class QuasaDexCollector(
    private val viewModel: QuasaDexViewModel
) {
    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableAttendingState, value)
    }
}
