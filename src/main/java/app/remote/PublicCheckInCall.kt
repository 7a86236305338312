/*
 * Captures holder and body in a suspend function object; each invocation makes a new checkInChild
 * request and returns its raw result.
 */
package app.remote

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** The request block that checks a child in from the centre's public device (checkInChild). */
class PublicCheckInCall(
    private val holder: ApiService2,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.checkInChild(body)
}
