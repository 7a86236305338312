/*
 * Passes the JSON body unchanged to service.updateCardOrder and returns its result.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.updateCardOrderCall(body: JsonObject) = service.updateCardOrder(body)
