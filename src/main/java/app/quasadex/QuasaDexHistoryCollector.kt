/*
 * Passes OptionalParams values to mapResult with mutableAttendingEvents; it is not a function
 * type, so callers must call collect directly.
 */
package app.quasadex

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.quasadex.QuasaDexViewModel

class QuasaDexHistoryCollector(
    private val viewModel: QuasaDexViewModel
) {
    suspend fun collect(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableAttendingEvents, value)
    }
}
