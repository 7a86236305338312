/*
 * Both actions call the server through savedStateHandle and read centre, user and token from
 * UserSession when they run. Both run on the IO dispatcher within viewModelScope.
 */
package au.com.dortelio.ui.library.details

import androidx.lifecycle.viewModelScope
import app.sync.userStatusUpdate
import app.ui.base.mapResult
import app.ui.util.ThemeDefaults
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.UserSession

/*
 * What the library item's rows ask of the details view model: borrow or return the book, and
 * like it.
 */

/** Asks to borrow or return the book; the answer, with the status asked for, goes into loading. */
fun LibraryDetailsViewModel.borrowedBook(bookId: String, status: String) {
    // The centre name and the default style's user name are sent along with the ids, the book id
    // and the status asked for.
    userStatusUpdate(
        savedStateHandle, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(),
        UserSession.getCentreName(), ThemeDefaults.DEFAULT_STYLE.getUserName(), bookId, status
    ).flowOn(Dispatchers.IO)
        .onEach { mapResult(loadingMutable, it) }
        .launchIn(viewModelScope)
}

/** Likes the book for the signed-in user; the answer goes into likeEvents and the item loads again. */
fun LibraryDetailsViewModel.likeBook(bookId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val like = JsonObject()
        like.add("item", JsonObject().also {
            it.addProperty("CentreId", UserSession.getCentreId())
            it.addProperty("UserId", UserSession.getUserId())
            it.addProperty("Token", UserSession.getToken())
            it.addProperty("Id", bookId)
        })
        // safeApiCall wraps the like call, so its result, success or failure, passes through
        // mapResult into likeEvents.
        mapResult(likeEvents, savedStateHandle.safeApiCall { savedStateHandle.likeLibraryItem(like) })
        // Runs only after the like call has returned, so a like that succeeded shows in the
        // reloaded item.
        loadItem(bookId, false)
    }
}
