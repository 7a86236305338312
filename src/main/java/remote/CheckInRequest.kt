/*
 * Each invoke sends the held body once and returns the API's result unchanged, so reusing the
 * block resends it.
 */
package remote

import com.google.gson.JsonObject

/** The request block that checks children in, the body nested under "checkin" (checkInChildren). */
class CheckInRequest(private val service: RemoteService, private val body: JsonObject) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.api.checkInChildren(body)
}
