/*
 * Hands the JSON body unchanged to holder.api.updateExcursion and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonSyncCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.updateExcursion(body)
}
