/*
 * Captures holder and body in a suspend function object; each invocation makes a new checkOutChild
 * request and returns its raw, unwrapped result.
 */
package app.remote

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** The request block that checks a child out from the centre's public device (checkOutChild). */
class PublicCheckOutCall(
    private val holder: ApiService2,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.checkOutChild(body)
}
