/*
 * Same shape as the check-in block: each invoke returns checkOutChildren's result exactly as it
 * comes back.
 */
package remote

import com.google.gson.JsonObject

/** The request block that checks children out, the body nested under "checkout" (checkOutChildren). */
class CheckOutRequest(private val service: RemoteService, private val body: JsonObject) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.api.checkOutChildren(body)
}
