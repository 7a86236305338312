/*
 * Posts a staff note about a child and reports whether the server recorded it. recordNote emits
 * EmptyParams and builds the request JSON from baseJson(source.session) plus the note fields. It
 * wraps that JSON with addNested under CentreId and sends it through archiveFeedJson. It then
 * emits an IdNameParams on failure or an ObjectParams holding a Boolean. NoteRecorder stores the
 * arguments and forwards them to recordNote when invoked.
 */
package app.sync

import app.json.addNested
import app.payload.baseJson
import app.remote.archiveFeedJson
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.recordNote(
    source: PostRequests,
    centreId: String,
    centre: String,
    staffId: String,
    staff: String,
    token: String,
    childId: String,
    child: String,
    noteText: String,
) {
    emit(EmptyParams())
    val json = baseJson(source.session).also {
        it.addProperty("Token", token)
        it.addProperty("Notes", noteText)
        it.addProperty("StaffId", staffId)
        // No media is uploaded on this path, so MediaUrl is always sent as an empty string.
        it.addProperty("MediaUrl", "")
        it.addProperty("Child", child)
        it.addProperty("ChildId", childId)
        it.addProperty("Staff", staff)
        it.addProperty("Centre", centre)
    }
    val body = json.addNested("CentreId", centreId, "notes", json)
    val request = source.session.service
        .execute { archiveFeedJson(source.session.service, body) }
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    // The flag is true only when the entity's result equals "recorded". A null entity or any other
    // result gives ObjectParams(false).
    emit(ObjectParams((request.optionalValue as BaseEntity?)?.result == "recorded"))
}

/** The block the child detail's note dialog runs as a flow (recordNote). */
class NoteRecorder(
    private val source: PostRequests,
    private val staffId: String,
    private val centreId: String,
    private val centre: String,
    private val staff: String,
    private val token: String,
    private val childId: String,
    private val child: String,
    private val noteText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The constructor lists staffId before centreId while recordNote takes centreId first.
        // Arguments are passed by position, so reordering either parameter list means adjusting
        // this call.
        collector.recordNote(source, centreId, centre, staffId, staff, token, childId, child, noteText)
    }
}
