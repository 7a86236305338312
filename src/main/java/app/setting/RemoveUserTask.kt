/*
 * Deletes one saved account by user id through the view model's accountDao. If the DAO flow that
 * AccountsCollector collects then emits again, that account's row drops out of the list.
 */
package app.setting

import au.com.dortelio.ui.setting.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the remove-account dialog launches on the background dispatcher: deletes the saved
 * account of that user from this device.
 */
class RemoveUserTask(
    private val viewModel: SettingViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountDao.deleteById(userId)
    }
}
