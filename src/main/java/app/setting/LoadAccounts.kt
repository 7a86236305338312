package app.setting

/**
 * Collects the account list from the DAO flow and passes each emission to AccountsCollector.
 */
class LoadAccounts(private val host: SettingFragment) {
    suspend operator fun invoke() {
        (host.getViewModel().accountDao.all()).collect(AccountsCollector(host))
    }
}
