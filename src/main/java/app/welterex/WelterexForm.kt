/*
 * Sends a form through api.addWelterex wrapped in api.call, after adding one property to the
 * caller's body.
 */
package app.welterex

import app.remote.ApiService
import app.result.OptionalParams
import com.google.gson.JsonObject

/**
 * The re-enrolment form's sender, which welterexSubmit posts the form through: the body goes to
 * the backend's welterex/add with the given key set (the last day), and the answer comes back as
 * ApiService's call gives it.
 */
class WelterexForm(private val api: ApiService) {

    /** welterexSubmit reaches the form's call under this name. */
    @JvmField
    val repository: WelterexForm = this

    /**
     * key and value are added to body itself, so the caller's object still carries them after the
     * request is sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun jsonCall(body: JsonObject, centreId: String, form: String, key: String, value: String): OptionalParams {
        body.addProperty(key, value)
        return api.call { api.addWelterex(body) }
    }
}
