package app.remote

import com.google.gson.JsonObject

/**
 * This function always calls updateGalneZa, passing body through unchanged.
 */
suspend fun jsonRemoveCoroutine(holder: ApiService2, body: JsonObject): Any? {
    return holder.api.updateGalneZa(body)
}
