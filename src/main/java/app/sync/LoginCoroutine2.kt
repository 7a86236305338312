/*
 * Sends a login update as a flow. After emitting EmptyParams it builds a request from the session
 * with the id, token and centre, plus either an email with a password or a PIN. It wraps the
 * request with UserType under "user" and sends it with UpdateUserCall. On success it emits a
 * ResetPasswordResult carrying the body's result and the isFromFingerPrint flag; on failure it
 * emits IdNameParams with only the name.
 */
package app.sync

import app.json.JsonHelper
import app.remote.UpdateUserCall
import app.resetpassword.ResetPasswordResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.loginCoroutine2(
    repository: PostRequests,
    centreId: String,
    id: String,
    token: String,
    userType: String,
    email: String,
    pin: String,
    isFromFingerPrint: Boolean
) {
    emit(EmptyParams())

    val source = repository.session
    val request = EnumIndexResolver.createRequestJson(source)
    request.addProperty("Id", id)
    request.addProperty("Token", token)
    // Email logins send the email with a password, the others a PIN
    if (isFromFingerPrint) {
        request.addProperty("Email", email)
    }
    request.addProperty("CentreId", centreId)
    // The same pin argument is sent as "Password" when isFromFingerPrint is true and as "Pin"
    // otherwise.
    request.addProperty(if (isFromFingerPrint) "Password" else "Pin", pin)
    val payload = JsonHelper.addPropertyAndWrap(request, "UserType", userType, "user", request)
    val api = source
    val response = api.safeApiCall { UpdateUserCall(api, payload) }

    when (response) {
        is ObjectParams -> {
            // A null body still yields a ResetPasswordResult, with a null result.
            val body = response.optionalValue as BaseEntity?
            emit(ObjectParams(ResetPasswordResult(body?.result, isFromFingerPrint)))
        }

        else -> emit(IdNameParams(null, response.optionalName))
    }
}
