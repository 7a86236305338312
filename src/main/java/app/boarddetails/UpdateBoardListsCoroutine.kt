package app.boarddetails

import session.UserSession
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel
import com.google.gson.JsonObject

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
    // The response is discarded, and any failure from updateBoardLists propagates to the caller's
    // coroutine.
    viewModel.sessionManager.apiService.updateBoardLists(body)
}
