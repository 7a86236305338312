/*
 * Updates a progress note entry. It emits EmptyParams, builds the fields on the holder's base JSON
 * object, nests them under "log", and posts them through updateElteRex. The outcome is emitted as
 * a Boolean or as the failure's id and name. ProgressNoteCoroutine captures the arguments and
 * calls the function each time it is invoked.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import app.remote.ApiService
import app.util.newJsonObject
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun progressNoteCoroutine(
    flowCollector: FlowCollector<Any>,
    repository: PostRequests,
    centreId: String?,
    staffId: String?,
    token: String?,
    staffName: String?,
    id: String?,
    status: String?,
    progressNotes: String?
) = flowCollector.emit(EmptyParams()).let {
    val apiHolder = repository.session
    // The listed properties are added to whatever newJsonObject starts with. Gson's addProperty
    // replaces any key of the same name already present.
    val params = newJsonObject(apiHolder).apply {
        addProperty("Token", token)
        addProperty("StaffId", staffId)
        addProperty("Id", id)
        addProperty("Status", status)
        addProperty("Staff", staffName)
        addProperty("CentreId", centreId)
        addProperty("ProgressNotes", progressNotes)
    }
    // The server expects the fields nested under a "log" object, as the hazard's add sends them.
    val body = JsonObject().apply { add("log", params) }

    // A successful call yields true only when the entity's result is exactly "added". A null
    // entity or any other text gives ObjectParams(false), not an error.
    when (val apiResult = apiHolder.request { (apiHolder.apiService as ApiService).updateElteRex(body) }) {
        is ObjectParams ->
            ObjectParams((apiResult.optionalValue as BaseEntity?)?.result == "added")

        else -> IdNameParams(apiResult.optionalId, apiResult.optionalName)
    }
}.run { flowCollector.emit(this) }

/** The block ElteRexDetailsActivity's submit runs as a flow (progressNoteCoroutine). */
class ProgressNoteCoroutine(
    private val repository: PostRequests,
    private val centreId: String?,
    private val staffId: String?,
    private val token: String?,
    private val staffName: String?,
    private val id: String?,
    private val status: String?,
    private val progressNotes: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) =
        progressNoteCoroutine(collector, repository, centreId, staffId, token, staffName, id, status, progressNotes)
}
