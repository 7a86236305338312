/*
 * Sends the stored JSON body unchanged to verifyRosterShifts when called.
 */
package app.remote

import com.google.gson.JsonObject

class JsonBodyChecker(
    private val owner: ApiService2,
    private val body: JsonObject
) {
    suspend fun call() = owner.service.verifyRosterShifts(body)
}
