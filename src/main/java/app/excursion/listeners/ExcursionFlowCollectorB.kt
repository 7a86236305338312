/*
 * Hands an OptionalParams value to mapResult along with the excursion view model and its events.
 */
package app.excursion.listeners

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.excursion.ExcursionViewModel

suspend fun ExcursionFlowCollectorB(self: ExcursionViewModel, it: OptionalParams) : Unit {
    return mapResult(self, self.events, it)
}
