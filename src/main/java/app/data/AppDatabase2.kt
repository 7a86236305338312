/*
 * Serves as one holder for two kinds of repository. Each secondary constructor fills one group of
 * fields and leaves the other group null. requestLogin builds a flow that reads apiClient and the
 * shared preferences to sign a user in. helper, context and uri are plain mutable slots with no
 * logic in this class.
 */
package app.data

import api.ApiClient
import app.mapper.EntityMapper
import app.model.DbAccount
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import app.sync.LoginFlow
import app.ui.util.CredentialDefaults
import app.ui.util.ViewUtils
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The account repository the login, settings and menu view models work through: the local account
 * store with the login service and the config requests, or the media and daily-info services.
 * Callers cast each part to the type they use.
 */
class AppDatabase2 private constructor(
    @JvmField val accountDao: Any?,
    @JvmField val apiClient: Any?,
    @JvmField val configRepository: Any?,
    @JvmField val formService: Any?,
    @JvmField val dailyInfoService: Any?
) {
    /** The login service, under the name the sync code reads it by. */
    @JvmField
    val client: Any? = apiClient

    /** A custom tab launch waiting for the tabs service: the helper, the context and the URL. */
    @JvmField
    var helper: Any? = null
    /**
     * Set from outside this class; nothing here reads it.
     */
    @JvmField
    var context: Any? = null
    @JvmField
    var uri: Any? = null

    /**
     * Builds the account side; formService and dailyInfoService stay null.
     */
    constructor(accountDao: Any?, apiClient: Any?, configRepository: Any?) :
        this(accountDao, apiClient, configRepository, null, null)

    /**
     * Builds the media side. accountDao, apiClient and configRepository stay null, so the PIN
     * login's cast of apiClient fails on an instance built this way.
     */
    constructor(formService: Any?, dailyInfoService: Any?) :
        this(null, null, null, formService, dailyInfoService)

    /**
     * Holds the Java-static login entry point.
     */
    companion object {
        /**
         * Signs in, in the form the login, public mode and settings screens call it (a set bit of
         * mask marks a parameter left at its default: isPin false, the rest null). A PIN signs a
         * staff member in at the centre; otherwise the email and password go through LoginFlow,
         * with the account signed in before (the settings' account switch hands it on). The push
         * id is sent as the device token.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun requestLogin(
            repository: AppDatabase2, isPin: Boolean, pin: String?, centreId: String?,
            email: String?, password: String?, loginInfo: DbAccount?, mask: Int,
        ): Flow<Any> = flow {
            // The PIN path finishes on its own, and the email path never runs after it.
            if (isPin) {
                // Emitted before the network call, so collectors receive a state before the login
                // answer arrives.
                emit(EmptyParams())
                // A null PIN or centre is sent as an empty string.
                val result = (repository.apiClient as ApiClient).loginWithPin(pin.orEmpty(), centreId.orEmpty())
                // Any result other than ObjectParams counts as a failure, and its message is
                // passed on unchanged.
                if (result is ObjectParams) {
                    // A null user, or any result text other than "logged_in", gives the invalid
                    // PIN message with no further data.
                    val userEntity = result.data as UserEntity?
                    emit(
                        if (userEntity?.result != "logged_in") IdNameParams(StringResources.invalid_pin, null)
                        else {
                            // the staff member is stored as a login stores its user (RemoveUserAction)
                            userEntity.password = CredentialDefaults.fallbackPassword()
                            // The preferences are saved before the model is emitted, so a
                            // collector reacting to the success already sees the new user there.
                            ViewUtils.savePrefsFromUser(userEntity)
                            ObjectParams(EntityMapper.toUserModel(userEntity))
                        }
                    )
                } else {
                    // The failure carries the server's message instead of a string resource.
                    emit(IdNameParams(null, result.message))
                }
                // Leaves the flow so the PIN path never falls through to the email login.
                return@flow
            }
            // Missing preferences or a missing key give an empty device token.
            val deviceToken = ViewUtils.prefs?.getString("pref_one_signal_user_ud", "").orEmpty()
            // Email and password are passed as given, nulls included. Unlike the PIN path, no
            // EmptyParams is emitted here first.
            with(LoginFlow(password, false, repository, null, deviceToken, email, loginInfo)) { load() }
        }.flowOn(Dispatchers.IO) // the account is saved in Room, which refuses the main thread
    }
}
