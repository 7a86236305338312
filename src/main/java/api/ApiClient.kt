/*
 * Each endpoint method builds its JSON body and runs the service call inside safeApiCall, whose
 * OptionalParams result is returned unchanged. Bodies for user actions nest their fields under a
 * "user" object built by userBody, while buildJsonBody gives the flat form for callers that need
 * only the user id and token. registerUser sends an absent centre, staff or token value as an
 * empty string.
 */
package api

import app.remote.ApiService
import app.result.OptionalParams
import com.google.gson.JsonObject

/**
 * The backend as the repositories hold it: itself the call holder, built around another one,
 * which it keeps as remote.
 */
open class ApiClient(apiService: ApiService) : ApiService(apiService) {

    @JvmField
    val remote: ApiService = apiService

    /** Logs in with the user id (or email) and password; the device's id goes with them. */
    suspend fun login(userId: String, password: String, imeiCode: String): OptionalParams =
        safeApiCall { login(userBody("Email", userId, "Password", password, "DeviceToken", imeiCode)) }

    /** Logs in with a single sign-on token instead of a password. */
    suspend fun ssoLogin(ssoToken: String, imeiCode: String): OptionalParams =
        safeApiCall { ssoLogin(userBody("SsoToken", ssoToken, "DeviceToken", imeiCode)) }

    /** Logs a staff member in by their PIN at the centre. */
    suspend fun loginWithPin(pin: String, centreId: String): OptionalParams =
        safeApiCall { loginByPin(userBody("Pin", pin, "CentreId", centreId)) }

    /**
     * Only the email is sent, nested under the user object.
     */
    suspend fun forgotPassword(email: String): OptionalParams =
        safeApiCall { forgotPassword(userBody("Email", email)) }

    suspend fun requestAccess(email: String): OptionalParams =
        safeApiCall { requestAccess(userBody("Email", email)) }

    /** The main screen's program data for the signed-in user. */
    suspend fun fetchMainData(centreId: String, userId: String, token: String, programId: String): OptionalParams =
        safeApiCall { getProgramDetails(centreId, userId, token, programId) }

    /** Registers the device's push user id for the signed-in user (users/logdevice). */
    suspend fun registerUser(centreId: String?, staffId: String?, token: String?, userId: String): OptionalParams =
        safeApiCall { logDevice(userBody("CentreId", centreId.orEmpty(), "UserId", staffId.orEmpty(), "Token", token.orEmpty(), "DeviceId", userId)) }

    /** The request body with the signed-in user's id and token, where they are given. */
    fun buildJsonBody(userId: String? = null, token: String? = null): JsonObject = JsonObject().apply {
        // A null argument adds no property, so calling buildJsonBody with neither value gives an
        // empty object.
        userId?.let { addProperty("UserId", it) }
        token?.let { addProperty("Token", it) }
    }

    /**
     * Takes keys and values alternately and nests them under "user", e.g. userBody("Email", "a",
     * "Password", "b") gives a user object with Email a and Password b. The strings must come in
     * pairs, because an odd count makes pairs[i + 1] run past the end.
     */
    private fun userBody(vararg pairs: String): JsonObject = JsonObject().apply {
        val user = JsonObject()
        // A key given twice keeps its last value, because addProperty replaces the existing entry.
        for (i in pairs.indices step 2) user.addProperty(pairs[i], pairs[i + 1])
        add("user", user)
    }
}
