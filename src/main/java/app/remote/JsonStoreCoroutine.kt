/*
 * Hands the JSON body unchanged to holder.api.updateWaitlist and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonStoreCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.updateWaitlist(body)
}
