/*
 * A suspend function object over holder and body. Invoking it returns signOutChild's raw result,
 * left for the caller's safe-call runner to wrap.
 */
package app.remote

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

/** The request block that signs a child out by its parent (signOutChild). */
class CheckOutCall(
    private val holder: ApiService2,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.signOutChild(body)
}
