/*
 * Adds a named list to a board on the server and reports whether that worked. The class is itself
 * a suspending function over a FlowCollector. Its invoke emits EmptyParams, builds the request
 * body and sends it through safeApiCall around addBoardList. It then emits one BoardDetailsResult.
 */
package app.sync

import app.boarddetails.BoardDetailsResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class AddItemJob(
    private val repository: FormRepository, private val token: String,
    private val userId: String,
    private val centreId: String,
    private val username: String,
    private val mediaKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) = collector.emitAll(flow {
        emit(EmptyParams())
        // Request body for adding the list to the board (username holds the board id, mediaKey
        // the list's name)
        val json = JsonObject().apply {
            add("list", JsonObject().apply {
                addProperty("Token", token)
                addProperty("UserId", userId)
                addProperty("CentreId", centreId)
                addProperty("BoardId", username)
                addProperty("Name", mediaKey)
            })
        }
        val response = repository.source.safeApiCall { repository.source.addBoardList(json) }
        // The result is true only when the response is an ObjectParams whose value is a BaseEntity
        // with result "list_added". A null value, any other result or any other response type
        // gives false.
        when (response) {
            is ObjectParams -> emit(ObjectParams(BoardDetailsResult((response.value as BaseEntity?)?.result == "list_added")))
            else -> emit(ObjectParams(BoardDetailsResult(false)))
        }
    })
}
