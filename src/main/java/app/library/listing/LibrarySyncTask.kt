package app.library.listing

import au.com.dortelio.ui.library.listing.LibraryViewModel
import app.ui.base.mapResult
import session.UserSession
import app.model.UiState
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Emits the loading state, likes the library item itemId for the signed-in user and publishes the
// result.
class LibrarySyncTask(
    private val viewModel: LibraryViewModel,
    private val itemId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading state goes out before the like call, so observers see progress while it
        // suspends.
        viewModel.errorsMutable.emit(UiState(true))
        val item = JsonObject().apply {
            addProperty("CentreId", UserSession.getCentreId())
            addProperty("UserId", UserSession.getUserId())
            addProperty("Token", UserSession.getToken())
            addProperty("Id", itemId)
        }
        val body = JsonObject().apply { add("item", item) }
        val result = viewModel.savedStateHandle.safeApiCall { viewModel.savedStateHandle.likeLibraryItem(body) }
        // The like result is published through the same errorsMutable flow that carried the
        // loading state.
        mapResult(viewModel, viewModel.errorsMutable, result)
    }
}
