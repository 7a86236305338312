package app.sync

import au.com.dortelio.entity.BaseEntity
import app.json.buildRequestBody
import app.remote.ApiService
import app.params.newJsonObject
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, then true or false from the server's answer, or the API's id and name on
 * an error result.
 */
internal suspend fun progressNoteCoroutine(
    flowCollector: FlowCollector<Any>,
    repository: ProgressNoteRepository,
    centreId: String?,
    staffId: String?,
    token: String?,
    staffName: String?,
    id: String?,
    status: String?,
    progressNotes: String?
) = flowCollector.emit(EmptyParams()).let {
    val apiHolder = repository.apiHolder
    val params = newJsonObject(apiHolder).apply {
        addProperty("Token", token)
        addProperty("StaffId", staffId)
        addProperty("Id", id)
        addProperty("Status", status)
        addProperty("Staff", staffName)
        addProperty("CentreId", centreId)
    }
    // The notes text is passed to the body builder together with the "log" category, not set as a
    // property above.
    val body = buildRequestBody(params, "ProgressNotes", progressNotes, "log", params)

    when (val apiResult = (apiHolder.apiService as ApiService).progressNotes(body)) {
        is ObjectParams ->
            ObjectParams((apiResult.optionalValue as BaseEntity?)?.result == "added")

        else -> IdNameParams(apiResult.optionalId, apiResult.optionalName)
    }
}.run { flowCollector.emit(this) }
