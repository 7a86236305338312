/*
 * Hands the JSON body unchanged to holder.api.cancelCasualDay and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonFetchCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.cancelCasualDay(body)
}
