/*
 * Hands the JSON body unchanged to holder.api.addBoardCard and returns whatever it gives back.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun jsonPublishCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.addBoardCard(body)
}
