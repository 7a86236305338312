/*
 * Logs a user in, either with a single sign-on token or with a user id and password, and emits the
 * outcome to a flow collector. On a "logged_in" reply it stores the password and the
 * developer-mode flag. It then passes a SyncAccountAction to in0.D and requests the configuration
 * for the user's centre. The mapped user model is emitted only when that configuration comes back
 * non-null. Every other path emits an IdNameParams with a string resource or the server message,
 * always after the initial EmptyParams.
 */
package app.sync

import app.data.AppDatabase2
import app.mapper.EntityMapper
import app.model.DbAccount
import api.ApiClient
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import app.ui.util.CredentialDefaults
import app.ui.util.ViewUtils
import au.com.dortelio.entity.UserEntity
import com.google.android.gms.internal.ads.in0
import com.google.android.gms.internal.measurement.j3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(
    private val password: String?,
    private val isSso: Boolean,
    private val repository: AppDatabase2,
    private val ssoToken: String?,
    private val imeiCode: String?,
    private val userId: String?,
    private val loginInfo: DbAccount?
) {

    suspend fun FlowCollector<Any>.load() {

        emit(EmptyParams())

        // Missing inputs become empty strings, so the login request is sent even when a field was
        // not supplied.
        val loginResult = if (isSso) {
            (repository.apiClient as ApiClient).ssoLogin(
                    ssoToken.orEmpty(),
                    imeiCode.orEmpty()
            )
        } else {
            (repository.apiClient as ApiClient).login(
                    userId.orEmpty(),
                    password.orEmpty(),
                    imeiCode.orEmpty()
            )
        }

        when (loginResult) {
            is ObjectParams -> {
                val userEntity = loginResult.data as UserEntity?
                when {
                    // A null entity and any result other than "logged_in" produce the same generic
                    // login-failure message.
                    userEntity == null ||
                            userEntity.result != "logged_in" -> {
                        emit(IdNameParams(StringResources.err_login_fails, null))
                    }

                    else -> {
                        // without an entered password the default one is stored
                        userEntity.password = if (password.isNullOrEmpty())
                            CredentialDefaults.fallbackPassword()
                        else password

                        // Saved before the configuration request, so the flag stays set even if
                        // loading the configuration fails below.
                        ViewUtils.putBooleanPref(
                            "pref_config_development_mode",
                            userEntity.developer
                        )

                        // Called before the configuration request; nothing it returns is inspected
                        // here.
                        in0.D(SyncAccountAction(loginInfo, repository, userEntity, null) as suspend CoroutineScope.() -> Unit)

                        val configResult = j3_2.t(
                                UserRequests.fetchByToken(
                                        repository.configRepository as UserRequests,
                                        userEntity.centreId.orEmpty()
                                )
                        )

                        when (configResult) {
                            is ObjectParams -> {
                                // A successful call with a null payload is treated the same as an
                                // error result: both report that the configuration failed to load.
                                if (configResult.data == null) {
                                    emit(IdNameParams(StringResources.msg_config_load_fails, null))
                                } else {
                                    // The only path that hands the collector a user model.
                                    emit(ObjectParams(EntityMapper.toUserModel(userEntity)))
                                }
                            }

                            else -> emit(IdNameParams(StringResources.msg_config_load_fails, null))
                        }
                    }
                }
            }

            else -> emit(IdNameParams(null, loginResult.message))
        }
    }
}
