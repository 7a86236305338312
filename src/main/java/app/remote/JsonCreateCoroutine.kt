/*
 * Hands the JSON body unchanged to holder.api.acknowledgeCentreDocument and returns whatever it
 * gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonCreateCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.acknowledgeCentreDocument(body)
}
