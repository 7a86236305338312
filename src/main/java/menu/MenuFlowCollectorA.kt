/*
 * Passes an ObjectParams value to mapResult with the menu view model and its mutableMenuEvents.
 */
package menu

import app.ui.base.mapResult

import app.result.ObjectParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.menu.MenuViewModel

suspend fun MenuFlowCollectorA(self: MenuViewModel, it: ObjectParams) : Unit {
    return mapResult(self, self.mutableMenuEvents, it)
}
