package app.remote

import com.google.gson.JsonObject

/**
 * Sends the body to addBelviRen as given, without adding or checking fields.
 */
suspend fun ApiService2.jsonCallI(body: JsonObject) = api.addBelviRen(body)
