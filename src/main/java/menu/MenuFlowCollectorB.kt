/*
 * Passes an OptionalParams value to mapResult with the menu view model and its mutableMenuState.
 */
package menu

import app.ui.base.mapResult

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.menu.MenuViewModel

suspend fun MenuFlowCollectorB(self: MenuViewModel, it: OptionalParams) : Unit {
    return mapResult(self, self.mutableMenuState, it)
}
