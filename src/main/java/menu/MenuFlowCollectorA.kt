package menu

import app.result.ObjectParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.menu.MenuViewModel

/**
 * Collects mutableMenuEvents through the shared mapResult helper.
 */
suspend fun MenuFlowCollectorA(self: MenuViewModel, it: ObjectParams) : Unit {
    return ResultStateViewModel.mapResult(self=self, flow=self.mutableMenuEvents, it=it)
}
