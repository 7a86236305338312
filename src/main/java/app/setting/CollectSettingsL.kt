/*
 * Forwards every value of the account-switch flow, unchanged, to mapResult together with the view
 * model and its message-state holder. The block keeps nothing between values.
 */
package app.setting

import app.ui.base.mapResult
import au.com.dortelio.ui.setting.SettingViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the switch to a saved account: each result goes through mapResult into
 * the view model's message state, which SettingFragment observes (CheckedItemAdapter kind 2).
 */
class CollectSettingsL(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.mutableMessageState, value)
    }
}
