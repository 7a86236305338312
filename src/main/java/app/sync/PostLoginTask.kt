package app.sync

import app.account.db.AccountDao
import app.data.AppDatabase2
import app.model.DbAccount
import app.ui.util.ViewUtils
import au.com.dortelio.entity.DbAccountEntity
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The block LoginFlow runs once the login is accepted: the account is saved on this device (the
 * accounts the settings switch between), with the password it was logged in with, and the user's
 * ids, token and names go into the preferences the session reads (RemoveUserAction's block).
 */
class PostLoginTask(
    private val loginInfo: DbAccount?,
    private val repository: AppDatabase2,
    private val user: UserEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository.accountDao as AccountDao).insert(
            DbAccountEntity(
                user.id.orEmpty(), user.firstName.orEmpty(), user.surname.orEmpty(), user.email.orEmpty(),
                user.password.orEmpty()
            )
        )
        ViewUtils.savePrefsFromUser(user)
    }
}
