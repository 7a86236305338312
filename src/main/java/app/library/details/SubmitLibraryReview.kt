/*
 * Sends a review for one item. It emits a loading state on errorsMutable, builds a JSON body from
 * session credentials, the default theme's user name and the item id, and sends it through
 * safeApiCall. On success it reloads the item and emits the returned data.
 */
package app.library.details

import au.com.dortelio.ui.library.details.LibraryDetailsViewModel
import com.google.gson.JsonObject
import app.json.JsonHelper
import model.LoadingParams
import app.result.ObjectParams
import session.UserSession
import app.ui.util.ThemeDefaults
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitLibraryReview(
    private val viewModel: LibraryDetailsViewModel,
    private val itemId: String,
    private val review: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorsMutable.emit(LoadingParams(loading = true))
        val theme = ThemeDefaults.DEFAULT_STYLE
        val item = JsonObject().apply {
            addProperty("CentreId", UserSession.getCentreId())
            addProperty("Centre", UserSession.getCentreName())
            addProperty("UserId", UserSession.getUserId())
            addProperty("Token", UserSession.getToken())
            addProperty("Username", theme.getUserName())
            addProperty("Id", itemId)
        }
        // The same item object is passed both as the target for the Review property and as the
        // value wrapped under the key item.
        val request = JsonHelper.addPropertyAndWrap(item, "Review", review, "item", item)
        val result = viewModel.savedStateHandle.safeApiCall { viewModel.savedStateHandle.reviewLibraryItem(request) }
        // Any result other than ObjectParams is reported through its optionalName.
        if (result is ObjectParams) {
            viewModel.loadItem(itemId, false)
            viewModel.errorsMutable.emit(LoadingParams(data = result.data))
        } else {
            viewModel.errorsMutable.emit(LoadingParams(error = result.optionalName))
        }
    }
}
