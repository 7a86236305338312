/*
 * Packs the holder and body into a suspend function object; invoking it returns signInChild's raw
 * result for a runner to wrap.
 */
package app.remote

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** The request block that signs a child in by its parent (signInChild). */
class CheckInCall(
    private val holder: ApiService2,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.signInChild(body)
}
