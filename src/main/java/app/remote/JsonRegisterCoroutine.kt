/*
 * Hands the JSON body unchanged to holder.api.freemiumLogin and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonRegisterCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.freemiumLogin(body)
}
