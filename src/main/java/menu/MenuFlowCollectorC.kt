package menu

import app.ui.base.mapResult

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.menu.MenuViewModel

/**
 * Same call as the B collector, on the same mutableMenuState flow.
 */
suspend fun MenuFlowCollectorC(self: MenuViewModel, it: OptionalParams) : Unit {
    return mapResult(self, self.mutableMenuState, it)
}
