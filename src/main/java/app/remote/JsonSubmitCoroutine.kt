/*
 * Hands the JSON body unchanged to holder.api.logVisitor and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonSubmitCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.logVisitor(body)
}
