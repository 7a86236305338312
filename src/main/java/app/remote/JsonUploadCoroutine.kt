/*
 * Hands the JSON body unchanged to holder.api.submitPolicyFeedback and returns whatever it gives
 * back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonUploadCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.submitPolicyFeedback(body)
}
