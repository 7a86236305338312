/*
 * Hands an OptionalParams value to mapResult along with the excursion view model and its uiState.
 */
package app.excursion.listeners

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.excursion.ExcursionViewModel

suspend fun ExcursionFlowCollectorA(self: ExcursionViewModel, it: OptionalParams) : Unit {
    return mapResult(self, self.uiState, it)
}
