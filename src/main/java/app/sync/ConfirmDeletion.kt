/*
 * Sends a delete-confirmation request for one item and reports to the flow collector. It emits an
 * empty marker first, then one of two results: a Boolean telling whether the server's result text
 * is "deleted", or an error that carries the failed result's name.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Deletes the item with [id] and emits whether the server reported it as deleted.
 */
suspend fun FlowCollector<Any>.confirmDeletion(
    repository: CentreRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    id: String
) {
    emit(EmptyParams())

    val holder = repository.apiClientHolder
    val json = holder.createBaseJson()
    json.addProperty("AppliedBy", appliedBy)
    json.addProperty("Token", token)
    json.addProperty("CentreId", centreId)

    val requestBody = json.putValue("Id", id)

    when (val result = holder.apiService.getConfirmDeleteIssue(requestBody)) {
        is ObjectParams -> {
            // A null body and any other result text both give false.
            val status = result.optionalValue as BaseEntity?
            emit(ObjectParams(status?.result == "deleted"))
        }
        else -> emit(IdNameParams(null, result.optionalName))
    }
}
