/*
 * Turns add-card input into one JSON body built by cardBody and sends it along one of two paths. A
 * new card goes through CardAdder keyed by BoardId; an edit goes through CardMediaUpdater keyed by
 * CardId, together with the media. cardBody reads the session's centre, user and token when it is
 * called. Both flows run upstream on the IO dispatcher and are collected in viewModelScope, so
 * clearing the view model cancels them.
 */
package au.com.dortelio.ui.board.addcard

import androidx.lifecycle.viewModelScope
import app.addcard.AddCardCollectSuspendLambda
import app.addcard.AddCardSaveSuspendLambda
import app.addcard.SelectedUsersSuspendLambda
import app.sync.CardAdder
import app.sync.CardMediaUpdater
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.UserModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.UserSession

/*
 * What the add-card screen asks of its view model: the board's staff as recipients, and the card
 * saved new (its result in loading) or edited with its media (its result in navigation, while
 * the media selector shows the upload).
 */

/** Lists the board's staff into events, the ones whose ids are given ticked. */
fun AddCardViewModel.getRecipients(board: BoardModel, staffIds: List<String>) {
    // A blank UserModel copied with each id stands in for each ticked user.
    val selected = staffIds.map { UserModel().copy(it) }
    // The lambda is given the coroutine scope it runs in as well as the view model and board.
    viewModelScope.launch { SelectedUsersSuspendLambda(this@getRecipients, board, selected).invoke(this) }
}

/** Adds a new card to the board's list. */
fun AddCardViewModel.saveCard(
    boardId: String,
    listId: String,
    description: String,
    relevance: String,
    dueDate: String,
    staffIds: List<String>,
) {
    // flowOn moves the add request to IO, while onEach hands each result to the save lambda in
    // viewModelScope.
    CardAdder(boardRepository).add(cardBody("BoardId", boardId, listId, description, relevance, dueDate, staffIds))
        .flowOn(Dispatchers.IO)
        .onEach(AddCardSaveSuspendLambda(this))
        .launchIn(viewModelScope)
}

/** Updates the card, its media uploaded first. */
fun AddCardViewModel.saveCardWithMedia(
    cardId: String,
    listId: String,
    description: String,
    relevance: String,
    dueDate: String,
    staffIds: List<String>,
    media: List<MediaModel>,
) {
    // The centre id is passed to update on its own as well as inside the body.
    CardMediaUpdater(mediaRepository)
        .update(media, UserSession.getCentreId(), cardBody("CardId", cardId, listId, description, relevance, dueDate, staffIds))
        .flowOn(Dispatchers.IO)
        .onEach(AddCardCollectSuspendLambda(this))
        .launchIn(viewModelScope)
}

/** The card request: the session's ids and the card's fields under "card". */
private fun cardBody(
    idName: String,
    id: String,
    listId: String,
    description: String,
    relevance: String,
    dueDate: String,
    staffIds: List<String>,
) = JsonObject().apply {
    // Everything sits under one card object. The caller chooses the id key's name: BoardId with
    // the board's id for a new card, or CardId with the card's id for an edit.
    add("card", JsonObject().apply {
        addProperty("CentreId", UserSession.getCentreId())
        addProperty("UserId", UserSession.getUserId())
        addProperty("Token", UserSession.getUserToken())
        addProperty(idName, id)
        addProperty("ListId", listId)
        addProperty("Description", description)
        addProperty("Relevance", relevance)
        addProperty("DueDate", dueDate)
        // Staff ids go in as a JSON array of strings in the given order; an empty list gives an
        // empty array, not a missing key.
        add("Staff", JsonArray().apply { staffIds.forEach { add(it) } })
    })
}
