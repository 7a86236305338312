/*
 * Each invoke builds a fresh PublicModeHomeMenuLoader from the stored model and flags, then runs
 * it in the scope it is given. Running it twice therefore repeats the whole build, and completion
 * is kept nowhere.
 */
package publicmode

import app.publicmode.PublicModeHomeMenuLoader
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the public-mode home menu for this device (tablet or phone, with or without centre
 * check-in); the fragment launches it in the view model's scope.
 */
class TabletSetupTask(
    private val model: PublicModeHomeViewModel,
    private val isTablet: Boolean,
    private val noQuaneRia: Boolean,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PublicModeHomeMenuLoader(model, isTablet, noQuaneRia)(scope)
}
