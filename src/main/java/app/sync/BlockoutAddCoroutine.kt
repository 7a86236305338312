/*
 * Adds a staff blockout through a flow: an EmptyParams marker is emitted first, then an
 * ObjectParams that holds true only when the request returns an ObjectParams whose BaseEntity
 * result is "blockout_added", and false otherwise. The class wraps the function as a suspend
 * lambda over a collector and forwards its stored arguments to it.
 */
package app.sync

import app.remote.AddBlockOutCanPerform
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.`blockoutAddCoroutine`(
    requests: ChatRepository,
    centreId: String,
    staffId: String,
    token: String,
    status: String
) {
    emit(EmptyParams())
    val payload = JsonObject().apply {
        addProperty("StaffId", staffId); addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("Status", status)
    }
    // The server expects the staff fields nested under a "staff" key rather than at the top level
    // of the body.
    val body = JsonObject().apply { add("staff", payload) }
    val result = requests.source.request { AddBlockOutCanPerform(requests.source, body) }
    when (result) {
        // Any non-ObjectParams result becomes false, so the collector never receives an error id
        // or name here.
        !is ObjectParams -> emit(ObjectParams(false))
        else -> emit(ObjectParams((result.value as? BaseEntity)?.result == "blockout_added"))
    }
}

/** The block ItemClickListener runs as a flow (blockoutAddCoroutine). */
class BlockoutAddCoroutine(
    private val requests: ChatRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val status: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.blockoutAddCoroutine(requests, centreId, staffId, token, status)
    }
}
