/*
 * Logs a user in and stores the account. It emits EmptyParams, then calls login with nulls turned
 * into empty strings. On a "logged_in" result it keeps the entered password on the entity, hands
 * the entity to dispatchUserEntity, and emits the mapped UserModel. LoginCoroutine picks one of
 * two suspend blocks through its constructors and runs that block when invoked.
 */
package app.sync

import androidx.fragment.app.d0_2
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import api.ApiClient
import app.mapper.toUserModel
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun loginCoroutine(
    flowCollector: FlowCollector<Any>,
    activity: d0_2,
    username: String?,
    password: String?,
    token: String?
) {
    flowCollector.emit(EmptyParams())
    val apiResult = (activity.Z as ApiClient).login(
        username.orEmpty(),
        password.orEmpty(),
        token.orEmpty()
    )

    // Non-success results pass on their id and name. A success with a null user or any result
    // other than "logged_in" is reported as a login failure.
    when (apiResult) {
        is ObjectParams -> {
            val user = apiResult.optionalValue as UserEntity?
            if (user == null || user.result != "logged_in") {
                flowCollector.emit(IdNameParams(StringResources.err_login_fails))

            } else {
                // The password the user typed is put on the entity before it is stored and mapped,
                // not a value from the server.
                user.password = password
                // null when the user was stored, otherwise the failure
                val error = coroutineScope { dispatchUserEntity(user, activity) }
                if (error == null) {
                    flowCollector.emit(ObjectParams(user.toUserModel()))

                } else {
                    // Any non-null error from storing the user is reported as an already-added
                    // account, whatever the failure was.
                    flowCollector.emit(IdNameParams(StringResources.account_already_added))
                }
            }
        }

        else -> flowCollector.emit(IdNameParams(apiResult.optionalId, apiResult.optionalName))
    }
}

/**
 * The block the settings' add-account and the reset-password screens run as a flow: the first
 * form logs in with loginCoroutine, the second sends the new password or PIN with loginCoroutine2.
 */
class LoginCoroutine private constructor(
    private val block: suspend (FlowCollector<Any?>) -> Unit
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Delegates to the primary constructor with a block that ignores the continuation argument.
     */
    constructor(
        activity: d0_2, username: String?, password: String?, token: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this({ loginCoroutine(it, activity, username, password, token) })

    /**
     * loginCoroutine2 receives userType before email, the reverse of this constructor's order.
     */
    constructor(
        repository: PostRequests, centreId: String, id: String, token: String, email: String,
        userType: String, pin: String, isFromFingerPrint: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this({ it.loginCoroutine2(repository, centreId, id, token, userType, email, pin, isFromFingerPrint) })

    override suspend fun invoke(collector: FlowCollector<Any?>) = block(collector)
}
