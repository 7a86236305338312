/*
 * Forwards every value of the picture-upload flow, unchanged, to mapResult together with the view
 * model and its progress holder. The block keeps nothing between values.
 */
package app.setting

import app.ui.base.mapResult
import au.com.dortelio.ui.setting.SettingViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of the profile picture upload: each result goes through mapResult into the
 * view model's progress flow, which SettingFragment observes (CheckedItemAdapter kind 0).
 */
class CollectSettingsH(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.mutableProgress, value)
    }
}
