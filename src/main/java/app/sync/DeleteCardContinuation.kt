package app.sync

import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.result.ObjectParams
import app.result.IdNameParams
import app.result.EmptyParams
import app.remote.RemoteDataSource

/**
 * Emits a loading marker, then either an error carrying id and name or a flag that is true only
 * when the server result equals "card_deleted".
 */
internal suspend fun FlowCollector<Any?>.deleteCard(
    repository: ListRepository,
    centreId: String, userId: String,
    token: String, cardId: String
) {
    emit(EmptyParams())
    val j = repository.apiClient.createRequestJson()
    j.addProperty("CentreId", centreId)
    j.addProperty("UserId", userId)
    j.addProperty("Token", token)
    val body = j.wrapWithProperty("CardId", cardId, "card", j)
    val api = repository.apiClient.remoteService as RemoteDataSource
    val r = api.safeApiCall(JsonCallFourth(api, body))
    // Any non-success result is forwarded as an error and ends the flow.
    if (r !is ObjectParams) {
        emit(IdNameParams(r.optionalId, r.optionalName))
        return
    }
    val observable = (r.optionalValue as BaseEntity?)
    emit(ObjectParams(observable?.result == "card_deleted"))
}
