package app.sync

import androidx.fragment.app.d0_2
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import app.api.ApiHolder
import app.mapper.toUserModel
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, then exactly one result: the mapped user, the login-failed message, the
 * account-already-added message, or the API's id and name on failure.
 */
internal suspend fun loginCoroutine(
    flowCollector: FlowCollector<Any>,
    activity: d0_2,
    username: String?,
    password: String?,
    token: String?
) {
    flowCollector.emit(EmptyParams())
    val apiResult = (activity.Z as ApiHolder).login(
        username.orEmpty(),
        password.orEmpty(),
        token.orEmpty()
    )

    when (apiResult) {
        is ObjectParams -> {
            val user = apiResult.optionalValue as UserEntity?
            if (user == null || user.result != "logged_in") {
                flowCollector.emit(IdNameParams<UserModel>(StringResources.err_login_fails))

            } else {
                // The password from the call is put on the entity before it is stored, so the
                // stored user carries what was typed.
                user.password = password
                // null when the user was stored, otherwise the failure
                val error = coroutineScope { dispatchUserEntity(user, activity) }
                if (error == null) {
                    flowCollector.emit(ObjectParams(user.toUserModel()))

                } else {
                    // Any non-null error from storing is reported as the account already being
                    // added, whatever the cause.
                    flowCollector.emit(IdNameParams<UserModel>(StringResources.account_already_added))
                }
            }
        }

        else -> flowCollector.emit(IdNameParams<UserModel>(apiResult.optionalId, apiResult.optionalName))
    }
}
