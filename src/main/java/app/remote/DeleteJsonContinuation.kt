/*
 * Forwards the JSON payload to api.updateStaffStatus and returns its result unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun ApiService2.DeleteJsonContinuation(payload: JsonObject) = api.updateStaffStatus(payload)
