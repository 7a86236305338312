package app.boarddetails

import session.UserSession
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import com.google.gson.JsonObject
import app.result.EmptyParams
import app.result.ObjectParams
import app.sync.PostRequests
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Session credentials are read when this runs, so it uses whoever is signed in at call time.
 */
suspend fun UpdateBoardListsCoroutine(
    viewModel: BoardDetailsViewModel,
    boardId: String,
    list1: String,
    list2: String,
    list3: String,
    list4: String
) {
    val userId = UserSession.userId
    val centreId = UserSession.centreId
    val token = UserSession.token
    val card = JsonObject()
    card.addProperty("CentreId", centreId)
    card.addProperty("UserId", userId)
    card.addProperty("Token", token)
    card.addProperty("BoardId", boardId)
    card.addProperty("List1", list1)
    card.addProperty("List2", list2)
    card.addProperty("List3", list3)
    card.addProperty("List4", list4)
    // The list fields are sent wrapped under "card"
    val body = JsonObject()
    body.add("card", card)
    // The response is discarded, and any failure from updateCardOrder propagates to the caller's
    // coroutine.
    viewModel.sessionManager.apiService.updateCardOrder(body)
}

/**
 * Renames the list listId of board boardId to name: emits a loading marker, then the outcome with
 * the list's column position, which the board details screen puts in that column's header.
 */
fun PostRequests.updateList(
    centreId: String,
    userId: String,
    token: String,
    boardId: String,
    name: String,
    listId: String,
    position: Int
): Flow<Any> = flow {
    emit(EmptyParams())
    val list = JsonObject()
    list.addProperty("CentreId", centreId)
    list.addProperty("UserId", userId)
    list.addProperty("Token", token)
    list.addProperty("BoardId", boardId)
    list.addProperty("ListId", listId)
    list.addProperty("Name", name)
    // Sent wrapped under "list", as the board's lists are sent under "card"
    val body = JsonObject()
    body.add("list", list)
    val response = session.execute { session.updateBoardList(body) }
    val updated = (response.optionalValue as BaseEntity?)?.result == "list_updated"
    emit(ObjectParams(BoardDetailsResult(position, name, response is ObjectParams && updated)))
}.flowOn(Dispatchers.IO)
