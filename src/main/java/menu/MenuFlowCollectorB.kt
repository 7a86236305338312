package menu

import app.result.OptionalParams
import app.ui.base.ResultStateViewModel
import au.com.dortelio.ui.menu.MenuViewModel

/**
 * Collects mutableMenuState through the shared mapResult helper.
 */
suspend fun MenuFlowCollectorB(self: MenuViewModel, it: OptionalParams) : Unit {
    return ResultStateViewModel.mapResult(self=self, flow=self.mutableMenuState, it=it)
}
