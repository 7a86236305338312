package app.setting

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the account list from the DAO flow and passes each emission to AccountsCollector.
 * SettingFragment launches it in its lifecycle scope.
 */
class LoadAccounts(
    private val host: SettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (host.getViewModel().accountDao.all()).collect(AccountsCollector(host))
    }
}
