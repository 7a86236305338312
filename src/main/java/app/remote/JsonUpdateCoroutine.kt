/*
 * Hands the JSON body unchanged to holder.api.updateFamilyFeedback and returns whatever it gives
 * back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonUpdateCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.updateFamilyFeedback(body)
}
