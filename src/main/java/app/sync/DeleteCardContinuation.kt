/*
 * Deletes a board card as a flow. deleteCard emits a loading marker, builds a JSON body from the
 * centre, user, token and card id, and calls the remote delete through safeApiCall. It then emits
 * either an id-and-name error or a boolean success result. DeleteCardContinuation stores the
 * arguments and forwards its collector to deleteCard when invoked.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.result.ObjectParams
import app.result.IdNameParams
import app.result.EmptyParams
import app.remote.DeleteBoardCardCall
import app.util.JsonBodies
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.deleteCard(
    repository: UserRequests,
    centreId: String, userId: String,
    token: String, cardId: String
) {
    emit(EmptyParams())
    val j = JsonObject()
    j.addProperty("CentreId", centreId)
    j.addProperty("UserId", userId)
    j.addProperty("Token", token)
    val body = JsonBodies.wrapWithProperty(j, "CardId", cardId, "card", j)
    val api = repository.session
    val r = api.safeApiCall { DeleteBoardCardCall(api, body) }
    if (r !is ObjectParams) {
        emit(IdNameParams(r.optionalId, r.optionalName))
        return
    }
    val observable = (r.optionalValue as BaseEntity?)
    // True only when the returned entity's result equals "card_deleted"; a null entity gives
    // false.
    emit(ObjectParams(observable?.result == "card_deleted"))
}

/** The block UserRequests runs as a flow to delete a board card. */
class DeleteCardContinuation(
    private val repository: UserRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val cardId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.deleteCard(repository, centreId, userId, token, cardId)
    }
}
