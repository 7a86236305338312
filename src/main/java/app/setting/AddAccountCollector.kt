/*
 * Forwards every value of the add-account login flow, unchanged, to mapResult together with the
 * view model and its dialog-state holder. The block keeps nothing between values.
 */
package app.setting

import app.ui.base.mapResult
import au.com.dortelio.ui.setting.SettingViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the add-account login: each result goes through mapResult into the view
 * model's dialog state, which SettingFragment observes (CheckedItemAdapter kind 1).
 */
class AddAccountCollector(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.mutableDialogState, value)
    }
}
