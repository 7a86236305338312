package menu

import app.ui.base.mapResult

import au.com.dortelio.ui.menu.MenuViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the menu search: the same call as the B collector, on the same
 * mutableMenuState flow.
 */
class MenuFlowCollectorC(
    private val self: MenuViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(it: Any?) {
        mapResult(self, self.mutableMenuState, it)
    }
}
