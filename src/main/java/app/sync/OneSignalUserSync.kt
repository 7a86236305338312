/*
 * Stores the OneSignal user id in preferences and registers it with the API, together with the
 * user's centre, staff id and token. It does nothing when no id is available.
 */
package app.sync

import api.ApiClient
import app.data.AppDatabase2
import app.ui.util.ViewUtils
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class OneSignalUserSync(
    private val repository: AppDatabase2,
    private val user: UserEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val oneSignalUserId = com.onesignal.a4_2.o()?.userId
        if (oneSignalUserId != null) {
            ViewUtils.instance.putStringPref(
                "pref_one_signal_user_ud",
                oneSignalUserId
            )
            (repository.apiClient as ApiClient).registerUser(
                centreId = user.centreId,
                staffId = user.id,
                token = user.token,
                userId = oneSignalUserId
            )
        }
    }
}
